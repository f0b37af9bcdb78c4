/*
 * Entry activity for a mobile ID VP flow: it reads saved instance state to decide whether it has
 * already routed, calls route() once, and then acts on the result of the launched VP screen. On
 * that result it chooses among cancel handling, a plain finish, a fallback navigation, or
 * returning the result and closing the whole task. The choice depends on entryMode and the push
 * and app-to-app mode checks.
 */
package com.dalridex.oqf.app.feature.mobileid

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenUseCase
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityMobileidWebBinding
import unnamed.ConnectedCaUseCase
import unnamed.CryptoStore
import unnamed.IsLoggedInUseCaseImpl
import unnamed.ObfuscatedLogger
import unnamed.RequestSpVerificationUseCase
import unnamed.RestoreDataMobileSafeKeyUseCase
import unnamed.SafeWalletChecker5
import unnamed.SafeWalletVpSubmitter
import unnamed.StringDecoder
import unnamed.WalletAccessManager
import unnamed.WalletStatusFetcher

@AndroidEntryPoint
class MobileIdVpEntryActivity : BaseMobileIdVpActivity<ActivityMobileidWebBinding>() {

    @Inject lateinit var requestVpProfileUseCase: SafeWalletVpSubmitter
    @Inject lateinit var requestSpVerificationUseCase: RequestSpVerificationUseCase
    @Inject lateinit var getSupportedWalletTypeUseCase: CryptoStore
    @Inject lateinit var restoreDataMobileSafeKeyUseCase: RestoreDataMobileSafeKeyUseCase
    @Inject lateinit var getWalletTokenUseCase: WalletAccessManager
    @Inject lateinit var getWalletStateUseCase: WalletStatusFetcher
    @Inject lateinit var getSecureKeypadPublicKeyUseCase: GetSecureKeypadPublicKeyUseCase
    @Inject lateinit var getConnectedCaUseCase: ConnectedCaUseCase
    @Inject lateinit var getSystemMaintenanceStatusUseCase: SafeWalletChecker5
    @Inject lateinit var isLoginStateUseCase: IsLoggedInUseCaseImpl
    @Inject lateinit var tryNonceAccessTokenUseCase: TryNonceAccessTokenUseCase

    /**
     * Holds the entry mode restored by name from saved state. It stays null on a fresh launch or
     * when the saved name matches no entry, and the push check in vpLauncherResult then treats it
     * as non-push.
     */
    private var entryMode: VpEntryMode? = null
    /**
     * Guards routing: once true, onInitView does not call route() again.
     */
    private var expandedRestored: Boolean = false

    override val bindingInflater: (LayoutInflater) -> ActivityMobileidWebBinding = ActivityMobileidWebBinding::inflate

    override val followThemeWindowAppearance: Boolean = false

    private fun vpLauncherResult(result: ActivityResult) {
        ObfuscatedLogger.debugFormatted("MobileIdVpEntryActivity vp resultCode=${result.resultCode} data=${result.data}")
        // A user cancel from a push entry takes its own path before any finish or task logic runs.
        if (VpEntryMode.isPushEntry(entryMode) && result.isPushVpUserCancel()) {
            handlePushVpUserCancel()
        } else {
            // When isNotPreExistScreenPushMode() is true, only a log line runs and execution falls
            // through to finishAndRemoveTask.
            if (!isNotPreExistScreenPushMode()) {
                if (isPreExistScreenPushMode()) {
                    ObfuscatedLogger.debugFormatted("MobileIdVpEntryActivity close VP task after push VP complete = ${result.isPushVpSuccess()}")
                    // In pre-existing-screen push mode, a failed VP goes to the main screen rather
                    // than finishing. A success finishes only this activity and keeps the task.
                    if (!result.isPushVpSuccess()) {
                        goToHana1QMain()
                        return
                    }
                    finish()
                    return
                }
                // Outside app-to-app mode the result is not passed on; the activity just finishes.
                if (!isApp2AppMode()) {
                    finish()
                    return
                }
                // App-to-app mode forwards the VP result code and data to the caller before the
                // task is removed.
                setResult(result.resultCode, result.data)
            } else {
                ObfuscatedLogger.debugFormatted(StringDecoder.decode(1355985431, -465848261, 902422531, byteArrayOf(), false))
            }
            finishAndRemoveTask()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        // A null bundle or an absent key yields false, so a fresh launch routes.
        expandedRestored = savedInstanceState?.getBoolean(
            StringDecoder.decode(byteArrayOf(), 1069097920, 1091160283, 864825632, false)
        ) ?: false
        // firstOrNull is used instead of valueOf, so an unknown stored name gives null instead of
        // throwing.
        entryMode = savedInstanceState?.getString(
            StringDecoder.decode(-862965947, -1096852111, byteArrayOf(), -498358458, false)
        )?.let { name ->
            VpEntryMode.entries.firstOrNull { it.name == name }
        }
        // Route only once; a restored instance has already routed.
        if (!expandedRestored) {
            // The flag is set before route() so that a later onInitView call on this instance
            // skips routing.
            expandedRestored = true
            route()
        }
    }

    /**
     * No UI state or events are collected, so both hooks are no-ops.
     */
    override fun onCollectUiState() = Unit
    override fun onCollectUiEvent() = Unit
}
