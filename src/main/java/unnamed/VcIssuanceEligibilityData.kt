/*
 * Eligibility result: a numeric code, an optional message, a command string and the list of
 * issuable VC entries.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IssuableVcData

data class VcIssuanceEligibilityData(
    val resultCode: Int,
    val resultMessage: String?,
    val command: String,
    val issuableVcList: List<IssuableVcData>
)
