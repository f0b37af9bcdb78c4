/*
 * Timeout variant of CasServerException that supplies a default error code and leaves both
 * messages null.
 */
package unnamed

data class RawCasServerTimeoutException(
    override val errorCode: String = STLbgcz.STLbgdv(-755884709, 1573788219, byteArrayOf(), -483212234, -757613700, false),
    override val errorMessage: String? = null,
    override val errorDetailMessage: String? = null
) : CasServerException(errorCode, errorMessage, errorDetailMessage)
