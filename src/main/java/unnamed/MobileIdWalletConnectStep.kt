/*
 * Requests a wallet-connection token for a user; unlike the other steps, it takes the service from
 * settings rather than the session.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

internal class MobileIdWalletConnectStep(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(walletUserId: String): Result<String> {
        return appSessionManager.getSettings().walletConnectionService
            .requestToken(WalletPurpose.WALLET_CONNECTION, walletUserId)
    }
}
