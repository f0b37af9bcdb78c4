/*
 * Immutable pair holding a transaction id and a command string.
 */
package unnamed

internal data class AddressVcIssueData(
    val txId: String,
    val cmd: String
)
