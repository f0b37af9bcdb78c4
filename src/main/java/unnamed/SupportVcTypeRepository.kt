package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType

/**
 * 지원하는 VC타입 조회 Repository
 */
interface SupportVcTypeRepository {
    /**
     * 지원하는 VC타입 조회
     */
    suspend fun fetchSupportVcTypes(base64Data: String): Result<List<SupportVcType>>
}
