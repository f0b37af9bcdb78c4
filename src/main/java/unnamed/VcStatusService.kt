/*
 * Declares a suspending lookup of VcStatusResult by vcId and nonce, with failure reported through
 * Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusResult

interface VcStatusService {
    suspend fun fetchVcStatus(vcId: String, nonce: String): Result<VcStatusResult>
}
