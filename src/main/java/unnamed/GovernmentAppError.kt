/*
 * Contract pairing a GovernmentAppExceptionType category with a text message.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.GovernmentAppExceptionType

interface GovernmentAppError {
    val exceptionType: GovernmentAppExceptionType
    val message: String
}
