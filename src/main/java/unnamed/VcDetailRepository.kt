/*
 * Suspending fetch of a VcDetailResult by vcId and accessToken, with failure carried in the
 * Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDetailResult

interface VcDetailRepository {
    suspend fun fetchVcDetail(
        vcId: String,
        accessToken: String
    ): Result<VcDetailResult>
}
