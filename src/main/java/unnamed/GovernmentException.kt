/*
 * Wraps a government-side error as an Exception that also exposes it through ErrorInfo, mapping
 * errorCode to title, errorMessage to description and detailMessage to detail.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * All three texts may be null; errorMessage also becomes the Exception message.
 */
data class GovernmentException(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val detailMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.GOVERNMENT,
    override val type: ExceptionType = ExceptionType.UNKNOWN
) : Exception(errorMessage), ErrorInfo {

    override val title: String?
        get() = errorCode

    override val description: String?
        get() = errorMessage

    override val detail: String?
        get() = detailMessage

}
