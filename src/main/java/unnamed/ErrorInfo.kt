/*
 * Read-only error details: its location and type, plus title, description and hint text.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

interface ErrorInfo {
    val location: ExceptionLocation
    val type: ExceptionType
    val title: String
    val description: String
    val hint: String
}
