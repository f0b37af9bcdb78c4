/*
 * Exception holding an optional code and message; the message is also passed on as the base
 * exception message.
 */
package unnamed

open class ErrorCodeException(
    private val errorCode: String? = null,
    private val errorMessage: String? = null,
) : Exception(errorMessage) {

    open fun getErrorCode(): String? {
        return errorCode
    }

    open fun getErrorMessage(): String? {
        return errorMessage
    }

    /**
     * Goes through the open getters, so subclass overrides of them show up here.
     */
    override fun toString(): String = "[${javaClass.simpleName}] [${getErrorCode()}] ${getErrorMessage()}"
}
