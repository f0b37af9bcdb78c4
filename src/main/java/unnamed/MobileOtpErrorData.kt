/*
 * Pairs a non-null error code string with a non-null message.
 */
package unnamed

data class MobileOtpErrorData(
    val code: String,
    val message: String
)
