/*
 * Suspend lookup of one credential's status by vcId, wrapped in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusResult

interface VcStatusRepository {
    suspend fun getVcStatus(
        accessToken: String,
        vcId: String
    ): Result<VcStatusResult>
}
