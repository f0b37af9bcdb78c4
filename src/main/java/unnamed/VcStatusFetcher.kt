/*
 * Supplies VC status by delegating to the injected source and returning its Result as is, failures
 * included.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.govapp.VcStatusInfo

import javax.inject.Inject

class VcStatusFetcher @Inject constructor(
    private val vcStatusSource: VcStatusSource
): VcStatusFetcher2 {
    override suspend fun fetchVcStatus(): Result<VcStatusInfo> {
        return vcStatusSource.getVcStatus()
    }
}
