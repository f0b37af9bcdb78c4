/*
 * Encodes a byte array to a string by delegating to the injected WalletSupportSourceEncoder.
 */
package unnamed

import javax.inject.Inject

class ByteEncoder @Inject constructor(
    private val walletSupportSourceEncoder: WalletSupportSourceEncoder
) {
    fun encode(input: ByteArray): String {
        return walletSupportSourceEncoder.encode(input)
    }
}
