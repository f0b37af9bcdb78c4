/*
 * Immutable value holding a command, an optional transaction ID and VcMeta, compared by field
 * values.
 */
package unnamed

data class VcIssueResultData(
    val command: String,
    val transactionId: String?,
    val vcMeta: VcMeta
)
