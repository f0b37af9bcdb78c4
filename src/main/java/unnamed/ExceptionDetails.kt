/*
 * Contract for describing an exception through a title, a description, where it happened and its
 * type, all read-only and non-null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

interface ExceptionDetails {

    val title: String
    val description: String
    val location: ExceptionLocation
    val type: ExceptionType
}
