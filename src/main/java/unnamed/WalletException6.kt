/*
 * An exception that carries a WalletErrorCode and an optional raw code, where errorCode prefers
 * the raw code. For example, the (Int, String) constructor called with 42 maps 42 to a
 * WalletErrorCode but still reports errorCode 42.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletErrorCode

open class WalletException6(
    open val walletErrorCode: WalletErrorCode = WalletErrorCode.UNKNOWN,
    message: String? = null,
    @JvmField val rawErrorCode: Int? = null,
) : Exception(message) {
    open val errorCode: Int = rawErrorCode ?: walletErrorCode.value

    constructor(code: Int, message: String) : this(
        walletErrorCode = WalletErrorCodeMapper.fromCode(code),
        message = message,
        rawErrorCode = code,
    )
}
