/*
 * Holds two token handles and a transaction id as one immutable value.
 */
package unnamed

data class StoredIssueTokenSet(
    val walletTokenHandle: String,
    val authTokenHandle: String,
    val transactionId: String
)
