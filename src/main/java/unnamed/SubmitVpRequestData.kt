/*
 * Immutable bundle of a VPResult, a request profile, normalized credentials and two effective
 * inclusion flags.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult

data class SubmitVpRequestData(
    val vpResult: VPResult,
    val requestProfile: String,
    val normalizedSelectedCredentials: String,
    val effectiveIncludeCi: Boolean,
    val effectiveIncludeTelNumber: Boolean,
) {
}
