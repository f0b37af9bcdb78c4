/*
 * Exception that carries an error code, message, detail message, location and type, and exposes
 * each through the ExceptionInfo getters; only errorMessage becomes the Exception superclass
 * message.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

open class ExceptionWithDetails(
    private val errorCode: String? = null,
    private val errorMessage: String? = null,
    private val detailMessage: String? = null,
    private val location: ExceptionLocation = ExceptionLocation.CAS,
    private val type: ExceptionType = ExceptionType.UNKNOWN
) : ExceptionInfo, Exception(errorMessage) {
    override fun getErrorCode(): String? = errorCode
    override fun getErrorMessage(): String? = errorMessage
    override fun getDetailMessage(): String? = detailMessage
    override fun getLocation(): ExceptionLocation = location
    override fun getType(): ExceptionType = type
}
