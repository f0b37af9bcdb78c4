/*
 * Declares an exception data class holding optional error code, message and detail text, with
 * location and type defaulting to UNKNOWN.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * errorMessage is also passed to Exception as its message.
 */
data class AuthTokenExpiredException(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
    override val detailMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.UNKNOWN,
    override val type: ExceptionType = ExceptionType.UNKNOWN
) : Exception(errorMessage), ExceptionDetails, UnifiedErrorDetails, AppError
