/*
 * Models the inputs for authenticating with an IC card, as a sealed request with two
 * wallet-specific variants that share a transaction ID, user PIN and Android Intent. Both variants
 * also carry wallet and auth token handles plus a credential type; only the dedicated-wallet
 * variant adds two optional strings.
 */
package unnamed

import android.content.Intent
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * Being sealed, a `when` over the two nested subclasses can be exhaustive.
 */
sealed class AuthenticateIcCardRequest(
    open val transactionId: String,
    open val userPin: String,
    open val intent: Intent,
) {

    data class AuthenticateIcCardForSafeWallet(
        val walletTokenHandle: String,
        val authTokenHandle: String,
        override val transactionId: String,
        override val userPin: String,
        override val intent: Intent,
        val vcType: VerifiableCredentialType,
    ) : AuthenticateIcCardRequest(transactionId, userPin, intent)

    data class AuthenticateIcCardForDedicatedWallet(
        val walletTokenHandle: String,
        val authTokenHandle: String,
        override val transactionId: String,
        override val userPin: String,
        override val intent: Intent,
        val vcType: VerifiableCredentialType,
        val aid: String? = null,
        val iaEcdhPubKey: String? = null,
    ) : AuthenticateIcCardRequest(transactionId, userPin, intent) {

        /**
         * Replaces the generated text; aid and iaEcdhPubKey follow vcType with no label or
         * separator, printing "null" when absent.
         */
        override fun toString(): String =
            "AuthenticateIcCardForDedicatedWallet(walletTokenHandle=" + walletTokenHandle +
                ", authTokenHandle=" + authTokenHandle + ", transactionId=" + transactionId +
                ", userPin=" + userPin + ", intent=" + intent + ", vcType=" + vcType + "" +
                aid + "" + iaEcdhPubKey + ")"
    }
}
