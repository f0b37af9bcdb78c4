package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * VC 발급 예외 모델
 */
data class VcIssuanceException(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
    override val detailMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.WALLET,
    override val type: ExceptionType = ExceptionType.COMMON,
    val walletId: String? = null
) : WalletException(errorCode, errorMessage, detailMessage, location, type)
