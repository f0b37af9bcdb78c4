/*
 * Exposes the holder's fallback wallet lookup as a zero-argument function returning WalletApi.
 */
package unnamed

import com.dalleria.omnione.wallet.WalletApi

internal class WalletApiProviderRef(private val receiver: WalletSdkHolder) : () -> WalletApi {
    override fun invoke() = receiver.getWalletOfFallback()
}
