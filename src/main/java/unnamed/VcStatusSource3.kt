/*
 * Declares suspending fetch and refresh calls, each giving VcStatusInfoData wrapped in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.govapp.VcStatusInfoData

import kotlin.Result

interface VcStatusSource {
    suspend fun fetchVcStatus(): Result<VcStatusInfoData>
    suspend fun refreshVcStatus(): Result<VcStatusInfoData>
}
