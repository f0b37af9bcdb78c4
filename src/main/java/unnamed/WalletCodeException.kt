/*
 * A wallet exception built from a WalletErrorCode, which is also exposed as code, so value comes
 * from that code.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletErrorCode

open class WalletCodeException(
    val code: WalletErrorCode = WalletErrorCode.UNKNOWN,
    message: String? = null
) : WalletException(code, message)
