/*
 * Suspending request for a token string for a wallet purpose, returned inside Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

interface TokenService {
    suspend fun requestToken(purpose: WalletPurpose, walletId: String? = null): Result<String>
}
