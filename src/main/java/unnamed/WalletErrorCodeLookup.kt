/*
 * Maps an integer code to a WalletErrorCode entry, falling back to UNKNOWN when no entry is
 * selected.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletErrorCode

fun findWalletErrorCode(code: Int): WalletErrorCode {
    // Entries are tested in declaration order and the first accepted is returned; acceptance
    // compares a decoded constant with 0 on a value match, otherwise with 1.
    return WalletErrorCode.entries.firstOrNull { walletErrorCode ->
        if (walletErrorCode.value == code) {
            StringDecoder.decodeString(byteArrayOf(-38), -595962458, -1639583804, 809818366, -1351022036, false).toInt() > 0
        } else {
            StringDecoder.decodeString(996695849, 1753704092, -997061614, byteArrayOf(-98), -1595220860, false).toInt() > 1
        }
    } ?: WalletErrorCode.UNKNOWN
}
