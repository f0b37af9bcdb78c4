/*
 * Exposes an error's title, description and detail text together with its ExceptionLocation and
 * ExceptionType, all read-only.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

interface ErrorInfo {
    val title: String
    val description: String
    val detail: String
    val location: ExceptionLocation
    val type: ExceptionType
}
