package unnamed

import com.dalridex.oqf.mobileid.domain.model.govapp.VcStatusInfo
import kotlin.Result

/**
 * 증명 상태 조회 UseCase
 *
 * 증명 상태 정보([VcStatusInfo])를 조회합니다.
 */
interface VcStatusFetcher2 {
    suspend fun fetchVcStatus(): Result<VcStatusInfo>
}
