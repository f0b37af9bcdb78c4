/*
 * Defines an exception carrying an optional message, which is also passed to Exception, and an
 * error type that defaults to UNKNOWN when none is given.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.GovernmentAppExceptionType

/**
 * 정부 앱 공통 에러
 */
data class GovernmentAppException(
    override val errorMessage: String? = null,
    override val errorType: GovernmentAppExceptionType = GovernmentAppExceptionType.UNKNOWN
) : Exception(errorMessage), GovernmentErrorInfo {

    /**
     * Replaces the data-class-generated text, printing errorType under the shorter label "type".
     */
    override fun toString(): String {
        return "GovernmentAppException(errorMessage=$errorMessage, type=$errorType)"
    }
}
