/*
 * Decides whether a user entering the VP flow must log in first or can go straight to the VP
 * activity, based on login state and a stored submit key. Both paths end in launchVpActivity:
 * directly, or from the login result callback. It also turns an M200Message and profile flag into
 * a VpSubmitRequest, falling back to Default unless verification succeeds.
 */
package com.dalridex.oqf.app.feature.mobileid

import androidx.activity.result.ActivityResultLauncher
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import dagger.hilt.android.AndroidEntryPoint
import dev.ixvotec.ktx.isNotNullOrEmpty
import kotlin.Pair
import unnamed.LoginArgs
import unnamed.LoginContract
import unnamed.ActivityMobileidWebBinding
import unnamed.StringDecoder
import unnamed.VpSubmitRequest
import unnamed.ObfuscatedLogger

@AndroidEntryPoint
class MobileIdVpEntryActivity : Hilt_MobileIdVpEntryActivity<ActivityMobileidWebBinding>() {

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Only a successful login result continues into the VP
     * activity.
     */
    @JvmField
    val loginLauncher: ActivityResultLauncher<LoginArgs> =
        registerForActivityResult(LoginContract()) { result ->
            if (!result.isNotSuccess()) {
                launchVpActivity()
            }
        }

    // Decides whether the user has to log in first or can go straight to the VP flow.
    private suspend fun routeToLoginOrVp() {
        // This is a var because it is read again after the nonce token attempt, so the final
        // routing sees any change that attempt made.
        var isLoggedIn = isLoginStateUseCase.invoke()
        var hasVpSubmitKey = false
        if (!isLoggedIn) {
            // Not logged in: try to obtain an access token with a nonce, then look for a stored submit key
            val nonceTokenIssued = runCatching {
                // A thrown error becomes false through getOrDefault. The outcome is only logged
                // and never used for routing.
                tryNonceAccessTokenUseCase.invoke() is DomainResult.Success
            }.onFailure {
                ObfuscatedLogger.Instance.error(
                    it,
                    StringDecoder.decode(1985900378, -1331823454, -280082645, -810219519, byteArrayOf(), false)
                )
            }.getOrDefault(false)
            ObfuscatedLogger.Instance.debug(
                StringDecoder.decode(-1742995100, byteArrayOf(), -722866880, false),
                nonceTokenIssued
            )
            // These checks stop the async work from going on, or launching anything, once the
            // activity is finishing or destroyed.
            if (isFinishing || isDestroyed) return

            // The key counts as present only when the restored value is neither null nor empty. A
            // thrown error counts as absent.
            hasVpSubmitKey = runCatching {
                restoreDataMobileSafeKeyUseCase.invoke(
                    StringDecoder.decode(94762426, -1109392262, 474717704, byteArrayOf(), false)
                ).isNotNullOrEmpty()
            }.onFailure {
                ObfuscatedLogger.Instance.warn(
                    it,
                    StringDecoder.decode(byteArrayOf(), 839706192, -1577809576, -1859100907, 1480261731, false)
                )
            }.getOrDefault(false)
            isLoggedIn = isLoginStateUseCase.invoke()
        }

        if (isFinishing || isDestroyed) return
        ObfuscatedLogger.Instance.debug(
            StringDecoder.decode(-72186158, -91441694, byteArrayOf(), false),
            hasVpSubmitKey,
            isLoggedIn
        )
        val isValidVpSubmitKey = checkValidationVpSubmitKey(hasVpSubmitKey, isLoggedIn)
        if (isFinishing || isDestroyed) return

        // For example, when not logged in and the key is invalid, login is launched. When logged
        // in, the VP activity opens whatever the key state.
        if (!isLoggedIn && !isValidVpSubmitKey) {
            loginLauncher.launch(LoginArgs())
        } else {
            launchVpActivity()
        }
    }

    private suspend fun verifyVpSubmitRequestBeforeLaunch(haveProfileM200Message: Pair<M200Message?, Boolean>): VpSubmitRequest {
        val m200 = haveProfileM200Message.first ?: return VpSubmitRequest.Default()
        val haveProfile = haveProfileM200Message.second
        val submitRequest = requestSpVerification(m200)
        // A result of false or null both give Default. Only true yields Verified, which carries
        // the message and the profile flag.
        if (submitRequest != true) return VpSubmitRequest.Default()
        return VpSubmitRequest.Verified(m200, haveProfile)
    }
}
