/*
 * Defines an exception that carries an optional error code, message and detail text, and exposes
 * them through the ErrorDetails properties title, description and hint, with location and type
 * defaulting to WALLET and COMMON.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

open class ServiceException(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val detailMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.WALLET,
    override val type: ExceptionType = ExceptionType.COMMON,
) : Exception(errorMessage), ErrorDetails {
    override val title: String?
        get() = errorCode
    override val description: String?
        get() = errorMessage
    override val hint: String?
        get() = detailMessage

    override fun toString(): String {
        // The text shows only the code and the message, so the detail text never appears here.
        return "[${javaClass.simpleName}] errorCode = $title, errorMessage = $description"
    }
}
