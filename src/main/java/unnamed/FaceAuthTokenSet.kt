/*
 * Holds what a face authentication hands back: wallet and auth token handles, transaction id,
 * expiry and source, plus an optional wallet purpose and server purpose.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

/**
 * The expiration time stays an unparsed string, and either purpose field may be null.
 */
data class FaceAuthTokenSet(
    val walletTokenHandle: String,
    val authTokenHandle: String,
    val transactionId: String,
    val expirationTime: String,
    val source: String,
    val walletPurpose: WalletPurpose?,
    val authPurpose: GovernmentMobileIdServerPurpose?,
) {
    // The string form reports the type as RaonFaceAuthTokenSet.
    override fun toString(): String =
        "RaonFaceAuthTokenSet(walletTokenHandle=$walletTokenHandle, authTokenHandle=$authTokenHandle, " +
            "transactionId=$transactionId, expirationTime=$expirationTime, source=$source, " +
            "walletPurpose=$walletPurpose, authPurpose=$authPurpose)"
}
