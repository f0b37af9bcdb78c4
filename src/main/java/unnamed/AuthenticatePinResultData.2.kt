/*
 * Holds the result of a PIN authentication attempt; both fields are optional.
 */
package unnamed

data class AuthenticatePinResultData(
    val failCount: Int? = null,
    val pinAuthTokenHandle: String? = null,
)
