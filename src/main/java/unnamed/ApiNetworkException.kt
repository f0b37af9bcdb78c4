/*
 * Data-class subtype of ApiException, so equality, hashing and copy are based on code and message.
 */
package unnamed

data class ApiNetworkException(
    override val errorCode: String,
    override val errorMessage: String,
): ApiException(errorCode, errorMessage)
