/*
 * Picks the unbound VC list by mode. With support types enabled, the choice is handed to the
 * helper along with the registered-ID and supported-type loaders. Otherwise unbound VCs are loaded
 * only when vcList is empty, and an empty list is returned when it is not.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Result

private suspend fun supportedUnboundVcList(
    isSupportTypesEnabled: Boolean,
    vcList: List<IssuedVc>,
    registeredVcIds: suspend (WalletPurpose) -> Result<String>,
    loadSupportedVcTypes: suspend (WalletPurpose) -> List<SupportVcType>,
    loadUnboundVcList: suspend () -> List<IssuedVc>,
): List<IssuedVc> =
    if (isSupportTypesEnabled) {
        ErrorMapper.loadSupportedUnboundVcList(vcList, registeredVcIds, loadSupportedVcTypes)
    } else if (vcList.isEmpty()) {
        loadUnboundVcList()
    } else {
        emptyList<IssuedVc>()
    }
