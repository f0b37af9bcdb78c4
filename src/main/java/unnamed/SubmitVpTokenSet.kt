/*
 * Token handles and ids for a VP submission; only walletId has a default.
 */
package unnamed

data class SubmitVpTokenSet(
    val walletTokenHandle: String,
    val walletId: String? = null,
    val authTokenHandle : String?,
    val transactionId: String?
)
