/*
 * Supplies the auth token for VC issuance as a suspend function returning a Result, picking among
 * three sources in a fixed order.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

/** Loads the auth token for VC issuance, reusing the preloaded response when allowed. */
class AuthTokenLoaderLambda(
    private val allowCachedToken: Boolean,
    private val preLoadedToken: AuthResponse?,
    private val walletInfoFetcher: MobileIdService3
) : suspend () -> Result<AuthToken> {
    override suspend operator fun invoke(): Result<AuthToken> {
        // With caching off, a fresh token is requested for the ISSUE_VC purposes, and any
        // preloaded response is ignored.
        if (!allowCachedToken) {
            val walletPurpose = WalletPurpose.ISSUE_VC
            val govServerPurpose = GovernmentMobileIdServerPurpose.ISSUE_VC
            return walletInfoFetcher.sessionManager.getAuthToken(
                walletPurpose,
                govServerPurpose
            )
        }
        // With caching on, a preloaded response is used first, so no session call is made.
        if (preLoadedToken != null) {
            return Result.success(preLoadedToken.getToken())
        }
        val walletPurpose = WalletPurpose.ISSUE_VC
        val govServerPurpose = GovernmentMobileIdServerPurpose.ISSUE_VC
        // Otherwise an auth response is loaded, and map converts only a success into its token, so
        // a failure passes through unchanged.
        return walletInfoFetcher.sessionManager.loadAuthResponse(
            walletPurpose,
            govServerPurpose
        ).map { it.getToken() }
    }
}
