/*
 * Timeout error whose code and message are passed to QRException's constructor.
 */
package unnamed

/**
 * As a data class, equality compares errorCode and errorMessage.
 */
data class ApiTimeoutException(
    override val errorCode: String,
    override val errorMessage: String
) : QRException(errorCode, errorMessage)
