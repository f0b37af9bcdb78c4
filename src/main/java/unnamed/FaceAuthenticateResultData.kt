/*
 * Immutable holder of four strings; only resultCode and resultMessage accept null.
 */
package unnamed

data class FaceAuthenticateResultData(
    val resultCode: String?,
    val resultMessage: String?,
    val transactionId: String,
    val command: String,
)
