/*
 * Pairs a command string with a transaction id that may be null.
 */
package unnamed

data class AddressVcIssueResultData(
    val command: String,
    val transactionId: String?,
)
