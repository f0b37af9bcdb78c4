/*
 * Wraps an injected WalletBioStorage so that calling dispose clears that storage.
 */
package unnamed

import javax.inject.Inject

class WalletBioHandle @Inject constructor(
    private val walletBioStorage: WalletBioStorage
) {
    fun dispose() {
        walletBioStorage.clear()
    }
}
