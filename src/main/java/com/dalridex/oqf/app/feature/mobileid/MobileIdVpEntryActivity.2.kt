/*
 * Decides whether a VP flow may start and how this screen leaves it. It checks the submit key and
 * the wallet state, ends with a failure result, or sends a cancelled push VP either out of the
 * task or to the main screen.
 */
package com.dalridex.oqf.app.feature.mobileid

import android.content.Intent
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActiveCheck
import unnamed.ActivityMobileidWebBinding
import unnamed.AppNavigatorDefaults
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder
import unnamed.WalletStatusChecks

@AndroidEntryPoint
class MobileIdVpEntryActivity : BaseBindingActivity<ActivityMobileidWebBinding>(
    inflateBinding = ActivityMobileidWebBinding::inflate
) {

    /**
     * Must be assigned before isApp2AppMode runs, or reading this lateinit property throws.
     */
    lateinit var entryMode: VpEntryMode

    private suspend fun checkValidationVpSubmitKey(
        hasVpSubmitKey: Boolean,
        isLoggedIn: Boolean
    ): Boolean {
            // If there is no submit key, or the user is logged in, the method returns false
            // without touching the wallet. With hasVpSubmitKey=true and isLoggedIn=false, it goes
            // on to fetch the key.
            val shouldSession = !hasVpSubmitKey || isLoggedIn
            if (shouldSession) return false
            // A failed key fetch becomes null here and is passed straight to the flag check.
            val submitKey = getWalletTokenUseCase.accessWallet(WalletPurpose.SUBMIT_VP).getOrNull()
            return ActiveCheck.checkFlag(submitKey)
    }

    /**
     * VP 시작 전 지갑 상태를 확인한다.
     *
     * 안전지갑이 아닌 경우는 VC 존재 여부만 확인하고,
     * 안전지갑인 경우는 연결된 CA 조회 결과까지 함께 확인한다.
     */
    private suspend fun checkWalletStateBeforeVpEntry(): Boolean {
            val walletState = getWalletStateUseCase.fetchWalletStatus()
            // The fetch suspends, so the activity may have closed meanwhile; returning false stops
            // further work on it.
            if (isFinishing || isDestroyed) return false
            val safeWalletState = walletState.getOrNull()
            ObfuscatedLogger.log(
                StringDecoder.decodeStringA(1731001791, -66345235, byteArrayOf(), false),
                safeWalletState ?: StringDecoder.decodeStringB(
                    byteArrayOf(),
                    344325707,
                    -1905887434,
                    -91017324,
                    false),
                walletState.isFailure)
            // A failed status fetch gives null, which takes this non-safe-wallet branch.
            if (safeWalletState == null || !safeWalletState.isSafeWallet()) {
                return WalletStatusChecks.isVcExist(safeWalletState)
            }

            // The infix `and` evaluates both sides, and a failed CA lookup counts as false.
            return getConnectedCaUseCase().getOrElse { false } and WalletStatusChecks.isVcExist(safeWalletState)
    }

    private fun existScreen(): Boolean {
        ObfuscatedLogger.d("appNavController.existMain = ${getAppNavController().isMainExisting()}")
        return getAppNavController().isMainExisting()
    }

    private fun finishWithVpFailure(m200: M200Message? = null) {
            // -1 equals Activity.RESULT_OK; -2 is used otherwise.
            val resultCode = if (StringDecoder.decodeBetweenInts(1894750157, -1872701505, byteArrayOf(31, 101),
                    1007190893, 1268163179, false).toInt() > -2) -1 else -2
            val resultIntent = Intent().apply {
                putExtra(StringDecoder.decodeAfterThreeInts(1132079288, -1772258040, 94485017, byteArrayOf(), false),
                    false)
                putExtra(StringDecoder.decodeAfterFourInts(-1680897497, -1771369775, -2129958095, -1552869932,
                    byteArrayOf(), false),
                    StringDecoder.decodeStringC(649216645, byteArrayOf(), -878555347, 281652914, false))
                putExtra(StringDecoder.decodeBeforeFourInts(byteArrayOf(), 1390415316, 706536239, -785467334,
                    1465620284, false), m200.buildPreflightFailurePayload())
            }
            // The result has to be set before finish so the caller receives it.
            setResult(resultCode, resultIntent)
            finish()
    }

    private fun goToHana1QMain() {
            AppNavigatorDefaults.setControllerDefaults(getAppNavController(), null, 1, null)
    }

    private fun handlePushVpUserCancel() {
        // If the list task is running or no main screen exists, the whole task is removed instead
        // of navigating.
        if (isMobileIdListTaskRunning() || !existScreen()) {
            finishAndRemoveTask()
        } else {
            goToHana1QMain()
        }
    }

    private fun isApp2AppMode(): Boolean = VpEntryMode.isApp2App(entryMode)

}
