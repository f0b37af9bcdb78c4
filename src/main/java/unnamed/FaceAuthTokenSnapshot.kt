/*
 * Groups the handles, transaction id, expiry, wallet id and source of a face authentication token
 * into one immutable value.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

/**
 * Either purpose may be null when it is not known.
 */
data class FaceAuthTokenSnapshot(
    val walletTokenHandle: String,
    val authTokenHandle: String,
    val transactionId: String,
    val expirationTime: String,
    val walletId: String,
    val source: String,
    val walletPurpose: WalletPurpose?,
    val authPurpose: GovernmentMobileIdServerPurpose?,
)
