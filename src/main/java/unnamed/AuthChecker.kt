/*
 * Decides whether a face-authentication result counts as authenticated, using the access-token
 * variant's own Boolean or a dedicated-wallet handle's length.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult

fun isAuthenticated(authenticateFaceAccessTokenResult: AuthenticateFaceAccessTokenResult): Boolean {
    return when (authenticateFaceAccessTokenResult) {
        is AuthenticateFaceAccessTokenResult.AccessToken -> {
            authenticateFaceAccessTokenResult.accessToken
        }

        is AuthenticateFaceAccessTokenResult.AuthenticateFaceAccessTokenDedicatedWallet -> {
            // A zero-length handle gives false; any handle with one or more characters gives true.
            val wallets = authenticateFaceAccessTokenResult.faceAccessTokenHandle.length
            wallets > 0
        }
    }
}
