/*
 * Open exception whose code defaults to UNKNOWN and message to null, both passed to
 * WalletException6.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletErrorCode

open class WalletException7(
    val code: WalletErrorCode = WalletErrorCode.UNKNOWN,
    message: String? = null
) : WalletException6(code, message)
