/*
 * Fetches wallet expiry info from the bridge's provider, returning its Result as is so callers
 * handle failures.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult

import kotlin.Result

class WalletExpiryFetcher(private val mobileIdExecutor: MobileIdExecutor) {

    suspend operator fun invoke(): Result<WalletExpiryInfoResult> {


        return mobileIdExecutor.getBridge().walletExpiryInfoProvider.fetchWalletExpiryInfo()
    }
}
