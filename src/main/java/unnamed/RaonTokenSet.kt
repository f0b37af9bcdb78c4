package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken

/**
 * Wallet token handle, auth token and wallet id kept together as one set.
 */
data class RaonTokenSet(
    val walletTokenHandle: String,
    val authToken: AuthToken,
    val walletId: String,
)
