/*
 * Defines a scraping exception that passes its code, message, location and type straight to
 * BaseServiceException; location and type default to UNKNOWN.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

open class ScrapingException(
	override val errorCode: String? = null,
	override val errorMessage: String? = null,
	override val location: ExceptionLocation = ExceptionLocation.UNKNOWN,
	override val type: ExceptionType = ExceptionType.UNKNOWN
) : BaseServiceException(errorCode, errorMessage, location, type)
