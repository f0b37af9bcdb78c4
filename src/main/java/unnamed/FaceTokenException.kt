/*
 * A data-class exception that passes its error code, message, location and type to
 * ServiceException and also carries an extra result message.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * Every field has a default, so it can be built with no arguments; casResultMessage is kept only
 * on this class and is not passed to the superclass.
 */
data class FaceTokenException(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.UNKNOWN,
    override val type: ExceptionType = ExceptionType.UNKNOWN,
    val casResultMessage: String? = null // cas result message
) : ServiceException(errorCode, errorMessage, location, type)
