/*
 * Base exception with an optional message and cause, whose toString prints the simple class name,
 * the message and the cause.
 */
package unnamed

/**
 * Common Exception
 */
open class AppException(
    open val errorMessage: String? = null,
    open val errorCause: Throwable? = null
) : Exception(errorMessage, errorCause) {

    override fun toString(): String {
        return "[${javaClass.simpleName}] $errorMessage $errorCause"
    }

}
