/*
 * Checks whether the device supports the wallet, and builds the tokens for a DID renewal in two
 * dependent steps. A wallet access token for the UPDATE_DID purpose is fetched first, then passed
 * into an auth token request for the same purpose. A failure at either step is logged and returned
 * at once, so the auth request never runs without a wallet token.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import unnamed.ObfuscatedLogger
import unnamed.SafeWalletAuthService
import unnamed.SafeWalletDeviceChecker
import unnamed.StringDecoder
import unnamed.WalletAccessManager

class WalletRenewalGuideViewModel(
    val getWalletTokenUseCase: WalletAccessManager,
    val getAuthTokenUseCase: SafeWalletAuthService,
    val safeWalletSupportChecker: SafeWalletDeviceChecker,
) : ViewModel() {

    // ============================================================
    // Private Helper Functions
    // ============================================================

    private suspend fun isSafeWalletSupportedDevice(): Boolean {
        // Any exception thrown by the checker is turned into false, so an error reads the same as
        // an unsupported device.
        return runCatching {
            safeWalletSupportChecker.isSafeWalletSupportedDevice()
        }.getOrDefault(false)
    }

    private suspend fun issueRenewalTokenRequest(): Result<RenewalTokenRequest> {
        val walletTokenResult =
            getWalletTokenUseCase.accessWallet(WalletPurpose.UPDATE_DID)

        // Returning here keeps the auth request from running after a failed wallet access.
        walletTokenResult.exceptionOrNull()?.let {
            ObfuscatedLogger.warnErrorFormatted(
                it, StringDecoder.decodeWithFourKeys(-1009534772, -869106286, byteArrayOf(), -837384985, 637012840, false)
            )
            return Result.failure(it)
        }

        // This cannot throw, because a failure has already returned above.
        val walletAccessToken: String = walletTokenResult.getOrThrow()

        // The third parameter of requestAuthToken is left at its default value
        val authTokenResult = getAuthTokenUseCase.requestAuthToken(
            walletAccessToken,
            GovernmentMobileIdServerPurpose.UPDATE_DID
        )

        authTokenResult.exceptionOrNull()?.let {
            ObfuscatedLogger.warnErrorFormatted(
                it, StringDecoder.decodeWithTwoKeys(-1524719761, byteArrayOf(), 1603763884, false)
            )
            return Result.failure(it)
        }

        val authToken: AuthToken = authTokenResult.getOrThrow()

        // The wallet token is passed through unchanged, next to the auth token's handle and
        // transaction id.
        return Result.success(
            RenewalTokenRequest(
                walletAccessToken,
                authToken.authTokenHandle,
                authToken.transactionId
            )
        )
    }

}
