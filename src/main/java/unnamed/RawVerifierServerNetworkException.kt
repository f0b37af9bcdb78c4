/*
 * Network-failure variant of the verifier server exception: its code defaults to a StringDecoder
 * string, and code and message go to the base class.
 */
package unnamed

data class RawVerifierServerNetworkException(
    override val errorCode: String = StringDecoder.decodeStringG(
        466548161,
        1994440168,
        -774363940,
        92593571,
        byteArrayOf(),
        false
    ),
    override val errorMessage: String? = null,
) : VerifierServerException(
    errorCode = errorCode,
    errorMessage = errorMessage,
) {
    // Keeps the base exception's "[class] [code] message" format.
    override fun toString(): String = super.toString()

    /**
     * Unlike toString, this names both fields, including a null message.
     */
    fun describe(): String =
        "RawVerifierServerNetworkException(errorCode=" + errorCode + ", errorMessage=" + errorMessage + ")"
}
