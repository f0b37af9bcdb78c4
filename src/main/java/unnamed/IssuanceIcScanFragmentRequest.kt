/*
 * Bundles token handles, transaction id, PIN, credential type and key strings into one immutable
 * value; icContactLoc may be omitted and then is null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

data class IssuanceIcScanFragmentRequest(
    val walletTokenHandle : String,
    val authTokenHandle: String,
    val transactionId: String,
    val userPin: String,
    val vcType: VerifiableCredentialType,
    val aid: String,
    val iaEcdhPubKey: String,
    val icContactLoc: String? = null
)
