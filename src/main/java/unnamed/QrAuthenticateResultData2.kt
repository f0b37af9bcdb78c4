/*
 * Holds a QR authentication result; every field is optional and defaults to null.
 */
package unnamed

data class QrAuthenticateResultData(
    val command: String? = null,
    val transactionId: String? = null,
    val resultCode: String? = null,
    val resultMessage: String? = null
)
