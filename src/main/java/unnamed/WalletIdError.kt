/*
 * Wallet error that can also carry a deprecated walletId.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletErrorCode

class WalletIdError(
    override val code: WalletErrorCode = WalletErrorCode.UNKNOWN,
    message: String? = null,
    @Deprecated(message = "상위 에서 직접 전달")
    val walletId: String? = null
) : WalletError(code, message) {
    /**
     * Accepts a raw Int code, converted via toWalletErrorCode, with non-null message and walletId.
     */
    constructor(code: Int, message: String, walletId: String) : this(
        code = code.toWalletErrorCode(),
        message = message,
        walletId = walletId
    )
}
