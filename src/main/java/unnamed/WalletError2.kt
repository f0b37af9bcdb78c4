/*
 * Wallet error that adds an optional wallet id to the code and message passed on to
 * WalletErrorBase.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletErrorCode

class WalletError2(
    override val code: WalletErrorCode = WalletErrorCode.UNKNOWN,
    message : String ?= null,
    val walletId: String? = null,
) : WalletErrorBase(
    code,
    message,
) {

    /**
     * Takes a raw integer code and maps it through WalletErrorCodeMapper.
     */
    constructor(code: Int, message : String, walletId: String): this(
        WalletErrorCodeMapper.fromCode(code),
        message,
        walletId,
    )
}
