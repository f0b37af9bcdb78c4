/*
 * Maps any Throwable to an ErrorInfo, using an ErrorSource's errorMessage, else the throwable's
 * toString text.
 */
package unnamed

object ErrorMapper3 {
    fun toError(error: Throwable): ErrorInfo {
        return if (error is ErrorSource) {
            ErrorInfo(error.errorMessage)
        } else {
            ErrorInfo(error.toString())
        }
    }
}
