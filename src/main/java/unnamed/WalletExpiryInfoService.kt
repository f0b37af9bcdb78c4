/*
 * A suspend call for wallet expiry info, returning success or failure as a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult

internal interface WalletExpiryInfoService {
    suspend fun getWalletExpiryInfo(): Result<WalletExpiryInfoResult>
}
