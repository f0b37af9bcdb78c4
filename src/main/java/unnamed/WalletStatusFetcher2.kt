/*
 * Implements WalletStatusFetcher by delegating to the injected WalletRepository and returning its
 * Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import javax.inject.Inject
import kotlin.Result

internal class WalletStatusFetcher2 @Inject constructor(
    private val walletRepository: WalletRepository,
) : WalletStatusFetcher {

    override suspend fun fetchWalletStatus(): Result<WalletStatus> {
        // Each call goes straight to the repository, with nothing cached or mapped here.
        return walletRepository.fetchStatus()
    }
}
