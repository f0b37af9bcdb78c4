/*
 * Exception data holder for an expired wallet token, defaulting to GOVERNMENT location and COMMON
 * type.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * Only errorMessage becomes the Exception message; errorCode and detailMessage stay in this
 * class's fields, which also define data-class equality.
 */
data class WalletTokenExpiredException(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
    override val detailMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.GOVERNMENT,
    override val type: ExceptionType = ExceptionType.COMMON
) : Exception(errorMessage), ExceptionDetails, ChatbotTextSource, ExceptionSummary
