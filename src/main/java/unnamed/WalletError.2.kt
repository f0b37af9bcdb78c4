/*
 * Open wallet error whose code defaults to UNKNOWN and is forwarded to WalletException.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletErrorCode

open class WalletError(
    open val code: WalletErrorCode = WalletErrorCode.UNKNOWN,
    message: String? = null
) : WalletException(code, message)
