/*
 * Holds a wallet token handle string and an AuthToken together as one value-compared data object.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken

data class IssuedAuthToken(
    val walletTokenHandle: String,
    val authToken: AuthToken,
)
