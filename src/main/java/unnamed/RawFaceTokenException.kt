/*
 * Server exception that forwards its error code and messages to CasServerException and adds an
 * optional certificate number; toString lists all four fields, printing absent ones as null.
 */
package unnamed

data class RawFaceTokenException(
    override val errorCode: String = STLbgcz.STLbgdr(-1472894336, -342133223, ByteArray(0), -426562272, false),
    override val errorMessage: String? = null,
    override val errorDetailMessage: String? = null,
    val certificateNumber: String? = null
) : CasServerException(errorCode, errorMessage, errorDetailMessage) {

    override fun toString(): String {
        return "RawFaceTokenException(errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", errorDetailMessage=" + errorDetailMessage + ", certificateNumber=" + certificateNumber + ')'
    }

}
