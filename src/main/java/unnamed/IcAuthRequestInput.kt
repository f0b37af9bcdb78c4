/*
 * Carries the inputs for an IC authentication request and prints them with both handles and the
 * PIN masked.
 */
package unnamed

import android.content.Intent
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

data class IcAuthRequestInput(
    val walletTokenHandle: String,
    val authTokenHandle: String,
    val transactionId: String,
    val userPin: String,
    val intent: Intent,
    val vcType: VerifiableCredentialType,
    val aid: String? = null,
    val iaEcdhPubKey: String? = null,
    val icContactLoc: String? = null
) {
    override fun toString(): String {
        // The three optional values follow vcType with no labels or separators, and any null one
        // prints as "null".
        return "IcAuthRequestInput(walletTokenHandle=****, " +
                "authTokenHandle=****, transactionId=$transactionId, " +
                "userPin=****, intent=$intent, vcType=$vcType" +
                "$aid$iaEcdhPubKey$icContactLoc)"
    }
}
