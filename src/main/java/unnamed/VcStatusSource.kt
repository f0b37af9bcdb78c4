/*
 * Declares suspending fetch and refresh of VcStatusInfo, each wrapped in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.govapp.VcStatusInfo

interface VcStatusSource {
    suspend fun getVcStatus(): Result<VcStatusInfo>
    suspend fun refreshVcStatus(): Result<VcStatusInfo>
}
