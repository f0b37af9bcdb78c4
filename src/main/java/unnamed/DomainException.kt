/*
 * Domain error carrying a code, message and detail plus a location and type. All five go to
 * BaseDomainException, and the overrides map the code to the title, the message to the description
 * and the detail to the hint.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

open class DomainException(
    @JvmField val errorCode: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val detailMessage: String? = null,
    @JvmField val location: ExceptionLocation = ExceptionLocation.WALLET,
    @JvmField val type: ExceptionType = ExceptionType.COMMON,
) : BaseDomainException(errorCode, errorMessage, detailMessage, location, type) {
    override fun getTitle(): String? = errorCode
    override fun getDescription(): String? = errorMessage
    override fun getHint(): String? = detailMessage
    override fun getLocation(): ExceptionLocation = location
    override fun getType(): ExceptionType = type
}
