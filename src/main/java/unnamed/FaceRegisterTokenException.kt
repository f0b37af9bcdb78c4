/*
 * Carries a failed face-registration token call as a ServiceException that also implements
 * ExceptionInfo. Each field is nullable or defaults to UNKNOWN.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * Only casResultMessage is neither passed to ServiceException nor an override.
 */
data class FaceRegisterTokenException(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.UNKNOWN,
    override val type: ExceptionType = ExceptionType.UNKNOWN,
    val casResultMessage: String? = null,
    override val certificateNumber: String? = null,
) : ServiceException(errorCode, errorMessage, location, type),
    ExceptionInfo
