/*
 * Wallet exception carrying a typed error code, defaulting to UNKNOWN with a null message.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletErrorCode

class WalletError(
    override val code: WalletErrorCode = WalletErrorCode.UNKNOWN,
    message: String? = null
) : WalletException(code, message) {

    /**
     * Converts a numeric code through WalletErrorCodes.fromInt, then delegates to the primary
     * constructor.
     */
    constructor(code: Int, message: String) : this(
        code = WalletErrorCodes.fromInt(code),
        message = message
    )
}
