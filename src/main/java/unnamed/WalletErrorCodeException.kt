package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletErrorCode

/**
 * 지갑저장소 에러 코드와 연계한 커스텀 예외
 *
 * @property errorCode2 지갑예외코드
 */

internal open class WalletErrorCodeException(
    val errorCode2: WalletErrorCode = WalletErrorCode.UNKNOWN,
    message: String? = null,
) : WalletException(errorCode2, message)
