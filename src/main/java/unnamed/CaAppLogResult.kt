/*
 * Bundles a result code, a message, a log id and a boolean report flag as one immutable value.
 */
package unnamed

data class CaAppLogResult(
    val resultCode: String,
    val resultMessage: String,
    val logId: String,
    val reportYn: Boolean
)
