/*
 * Wraps wallet PIN errors as an AppException whose fields all go to the parent constructor, plus
 * an optional walletId.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * Without arguments, location defaults to WALLET and type to COMMON.
 */
data class WalletPinException(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
    override val detailMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.WALLET,
    override val type: ExceptionType = ExceptionType.COMMON,
    val walletId: String? = null
) : AppException(errorCode, errorMessage, detailMessage, location, type)
