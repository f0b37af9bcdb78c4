package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import kotlin.Result

/**
 * 전자지갑 현황 조회 추상화.
 */
interface WalletStatusFetcher {
    suspend fun fetchWalletStatus(): Result<WalletStatus>
}
