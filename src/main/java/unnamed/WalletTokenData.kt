/*
 * Holds a token string together with a did string.
 */
package unnamed

data class WalletTokenData(
    val token: String,
    val did: String
)
