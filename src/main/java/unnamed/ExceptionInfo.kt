/*
 * Contract for describing an error: implementers must supply a code, message, detail, location and
 * type.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

interface ExceptionInfo {
    val errorCode: String
    val message: String
    val detail: String
    val location: ExceptionLocation
    val type: ExceptionType
}
