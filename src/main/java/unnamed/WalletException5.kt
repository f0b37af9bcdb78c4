/*
 * Open exception carrying an error code, messages, location and type, and exposing them through
 * WalletErrorInfo.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * Only errorMessage becomes the Throwable message; when omitted, location defaults to WALLET and
 * type to COMMON.
 */
open class WalletException5(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
    override val detailMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.WALLET,
    override val type: ExceptionType = ExceptionType.COMMON
) : Exception(errorMessage), WalletErrorInfo
