/*
 * Exception that pairs an error code with a message; the message is also passed to Exception.
 */
package unnamed

open class ApiException(
    open val errorCode: String,
    open val errorMessage: String,
) : Exception(errorMessage)
