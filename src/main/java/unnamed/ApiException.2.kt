/*
 * Exception with an optional error code; its error message is also passed to Exception.
 */
package unnamed

open class ApiException(
    open val errorCode: String? = null,
    open val errorMessage: String? = null
) : Exception(errorMessage) {
    override fun toString(): String {
        return "[${javaClass.simpleName}] [${errorCode}] ${errorMessage}"
    }
}
