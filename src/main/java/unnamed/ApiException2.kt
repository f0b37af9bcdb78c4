/*
 * Base exception holding an optional error code, using errorMessage as message.
 */
package unnamed

open class ApiException2(
    open val errorCode: String? = null,
    open val errorMessage: String? = null
) : Exception(errorMessage)
