/*
 * Carries a VC issuance terms result: code, optional message, transaction id and term items.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcIssuanceTermsItemData

data class VcIssuanceTermsData(
    val resultCode: Int,
    val resultMessage: String?,
    val transactionId: String,
    val serviceTerms: List<VcIssuanceTermsItemData>,
)
