/*
 * An exception that carries a WalletErrorCode plus an optional raw integer code.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletErrorCode

open class WalletException(
    val errorCode: WalletErrorCode = WalletErrorCode.UNKNOWN,
    message: String? = null,
    val rawErrorCode: Int? = null
) : Exception(message) {
    /** RaonWallet raw errorCode를 그대로 유지 */
    val value: Int = rawErrorCode ?: errorCode.value
    /**
     * Stores the given int as rawErrorCode, so value equals it whichever entry fromValue maps it
     * to.
     */
    constructor(code: Int, message: String) : this(
        errorCode = WalletErrorCode.fromValue(code),
        message = message,
        rawErrorCode = code
    )
}
