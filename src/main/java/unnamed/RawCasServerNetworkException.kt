/*
 * Error type that passes its code and both optional messages unchanged to CasServerException; the
 * code defaults to a computed value and the messages to null.
 */
package unnamed

data class RawCasServerNetworkException(
    override val errorCode: String = STLbgcz.STLbgdv(210334392, -1454441832, ByteArray(0), 1207321232, -478625104, false),
    override val errorMessage: String? = null,
    override val errorDetailMessage: String? = null,
) : CasServerException(
    errorCode = errorCode,
    errorMessage = errorMessage,
    errorDetailMessage = errorDetailMessage,
) {
    /**
     * Prints all three fields by name, showing null for absent messages.
     */
    override fun toString(): String =
        "RawCasServerNetworkException(errorCode=$errorCode, errorMessage=$errorMessage, errorDetailMessage=$errorDetailMessage)"
}
