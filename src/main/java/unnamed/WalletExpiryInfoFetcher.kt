/*
 * Implements WalletExpiryInfoSource by delegating to the injected WalletExpiryInfoApi and passing
 * its Result back to the caller unchanged, with no mapping or caching in between.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult
import javax.inject.Inject

class WalletExpiryInfoFetcher @Inject constructor(
    private val walletExpiryInfoApi: WalletExpiryInfoApi
) : WalletExpiryInfoSource {

    override suspend fun fetchWalletExpiryInfo(): Result<WalletExpiryInfoResult> {
        return walletExpiryInfoApi.getWalletExpiryInfo()
    }
}
