/*
 * A QR authentication outcome: success carries a JSON payload, while failure carries an optional
 * code, a message and a decode-error flag.
 */
package unnamed

internal sealed interface QrAuthResult {
    data class QrAuthSuccess(
        val payloadJson: String
    ) : QrAuthResult

    data class QrAuthFailure(
        val errorCode: String?,
        val errorMessage: UiText,
        val isInvalidQrDecodeError: Boolean = false
    ) : QrAuthResult
}
