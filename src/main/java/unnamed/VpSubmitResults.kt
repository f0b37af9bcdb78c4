/*
 * Results of three submission modes: direct and proxy report only a Boolean, while indirect
 * returns a full VPResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult

sealed interface VpSubmitResults {
    data class DirectSubmitVpResult(val result: Boolean) : VpSubmitResults

    data class ProxySubmitVpResult(val result: Boolean) : VpSubmitResults

    data class IndirectSubmitVpResult(val result: VPResult) : VpSubmitResults
}
