/*
 * Exception type that passes its error code, message and detail message unchanged to
 * CasServerException; the default code comes from STLbgcz.STLbgdq.
 */
package unnamed

open class CasServerDetailException(
    override val errorCode: String = STLbgcz.STLbgdq(837803401, ByteArray(0), -733147517, 920222506, false),
    override val errorMessage: String? = null,
    override val errorDetailMessage: String? = null
) : CasServerException(errorCode, errorMessage, errorDetailMessage)
