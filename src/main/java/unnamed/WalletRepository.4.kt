/*
 * Implements AccountApi as a singleton that forwards each call, arguments unchanged, to the
 * service from getCryptoService or getPresentationService and returns that service's Result.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Result

@Singleton
internal class WalletRepository @Inject constructor() : AccountApi {
    override suspend fun getKeyExpiryPeriod(): Result<WalletExpiryInfoData> {
        return getCryptoService().getKeyExpiryPeriod()
    }

    override suspend fun deleteWallet(): Result<WalletInformationData2> {
        // clearWalletApi runs only when deletion succeeds; a failed Result is returned as is and
        // nothing is cleared.
        return getCryptoService().deleteWallet().onSuccess {
            clearWalletApi()
        }
    }

    override suspend fun startAddressVc(serverUrl: String, walletId: String, vcName: String, dbKey: String): Result<AddressVcStartData> {
        return getPresentationService().startAddressVc(serverUrl, walletId, vcName, dbKey)
    }

    override suspend fun issueAddressVc(serverUrl: String, walletId: String, dbKey: String, requestId: String, addressTag: String, addressText: String): Result<AddressVcIssueData> {
        return getPresentationService().issueAddressVc(serverUrl, walletId, dbKey, requestId, addressTag, addressText)
    }
}
