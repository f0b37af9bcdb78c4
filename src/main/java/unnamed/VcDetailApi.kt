/*
 * Suspending lookup of a VcDetailResult by vcId and token, wrapped in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDetailResult

interface VcDetailApi {
    suspend fun fetchVcDetail(vcId: String, token: String): Result<VcDetailResult>
}
