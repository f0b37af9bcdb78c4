/*
 * Asks the session's wallet status fetcher for the wallet status and returns its Result as is,
 * looking up the session on each call.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStatus

internal class WalletStatusLambda(private val manager: AppSessionManager) {
    suspend operator fun invoke(): Result<WalletStatus> {
        val result = manager.getSession().getWalletStatusFetcher().fetchWalletStatus()
        return result
    }
}
