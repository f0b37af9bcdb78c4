/*
 * Holds an error code, message, location and type as an exception and exposes them through the
 * ExceptionDetails getters, with the code as the title and the message as the description. The
 * message is also passed to Exception, and location and type default to UNKNOWN.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

open class ServiceException2(
    private val errorCode: String? = null,
    private val errorMessage: String? = null,
    private val location: ExceptionLocation = ExceptionLocation.UNKNOWN,
    private val type: ExceptionType = ExceptionType.UNKNOWN
) : Exception(errorMessage), ExceptionDetails {

    override fun getTitle(): String? {
        return errorCode
    }

    override fun getDescription(): String? {
        return errorMessage
    }

    override fun getLocation(): ExceptionLocation {
        return location
    }

    override fun getType(): ExceptionType {
        return type
    }


    /**
     * Reads through the overridable getters and the runtime class name, so subclasses show their
     * own name and values; a null code or message prints as the text null.
     */
    override fun toString(): String {
        val className = javaClass.simpleName
        val detail: StringBuilder = StringBuilder()
        detail.append("[").append(className).append("] ")
        detail.append("type = ").append(getType()).append(", ")
        detail.append("location = ").append(getLocation()).append(", ")
        detail.append("errorCode = ").append(getTitle()).append(", ")
        detail.append("errorMessage = ${getDescription()}")
        return detail.toString()
    }
}
