/*
 * Declares a suspending issuer returning a wallet token string in a Result for a purpose, with
 * tokenAlias defaulting to null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

interface WalletTokenIssuer {
    suspend fun issueWalletToken(
        purpose: WalletPurpose,
        tokenAlias: String? = null
    ): Result<String>
}
