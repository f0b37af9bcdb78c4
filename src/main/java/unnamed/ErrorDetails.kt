/*
 * Describes an error as a read-only contract: its code and message, where and of what type it
 * arose, and an associated M900Message.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

/**
 * Error details interface
 */
interface ErrorDetails {
    val errorCode: String
    val errorMessage: String
    val location: ExceptionLocation
    val type: ExceptionType
    val m900Message: M900Message
}
