/*
 * Works out how a VP request reached this activity and routes it. route() validates the intent,
 * then in a coroutine resolves and stores the entry mode and runs checks in a fixed order:
 * maintenance, wallet state, submit-request verification and keypad key, ending in
 * routeToLoginOrVp(). A failed check stops the flow, either finishing with a VP failure or handing
 * off elsewhere.
 */
package com.dalridex.oqf.app.feature.mobileid

import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.mobileid.domain.model.vp.VPMode
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityMobileidWebBinding
import unnamed.AppLogger
import unnamed.StringDecoder
import unnamed.VpModeChecker
import unnamed.VpSubmitRequest
import unnamed.extractM200Message
import unnamed.sendVpResponse
import unnamed.validateIntent

@AndroidEntryPoint
class MobileIdVpEntryActivity : Hilt_MobileIdVpEntryActivity<ActivityMobileidWebBinding>() {

    /**
     * Assigned only inside route()'s coroutine, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entryMode: VpEntryMode

    private fun resolveEntryMode(): VpEntryMode {
        // An entry mode passed explicitly in the intent takes precedence.
        intent
            ?.getStringExtra(StringDecoder.decode(-862965947, -1096852111, byteArrayOf(), -498358458, false))
            ?.let { value -> VpEntryMode.entries.firstOrNull { it.name == value } }
            ?.let { return it }

        // Otherwise the mode comes from the deep link, falling back to the M200 message.
        val uri = intent?.data
        val deepLinkMode = VPMode.fromString(uri?.toString())
        val m200Message = intent.extractM200Message()
        // A mode parsed from the deep link wins over the M200 message's mode; both may be null.
        val resolvedM200 = deepLinkMode ?: m200Message?.mode

        // Direct wins first, then indirect. Anything not detected as push also becomes
        // APP2APP_INDIRECT, so PUSH is chosen only when push mode holds and neither direct nor
        // indirect does.
        return when {
            VpModeChecker.isDirectMode(this, resolvedM200) -> VpEntryMode.APP2APP_DIRECT
            VpModeChecker.isIndirectMode(this, resolvedM200) || !VpModeChecker.isPushMode(this, resolvedM200) ->
                VpEntryMode.APP2APP_INDIRECT
            else -> VpEntryMode.PUSH
        }
    }

    private fun route() {
        val mixedIntent = intent
        // An invalid intent is logged and finished as a VP failure before any mode is resolved.
        if (!mixedIntent.validateIntent()) {
            val intentData = mixedIntent.data
            AppLogger.w("MobileIdVpEntryActivity dropped invalid intent: $intentData")
            finishWithVpFailure()
            return
        }

        val loggedInFallback = isLoginStateUseCase().invoke()
        AppLogger.d(
            StringDecoder.decode(-1528419144, byteArrayOf(), 1842582075, 251267621, false),
            loggedInFallback,
            mixedIntent.data
        )

        lifecycleScope.launch {
            val resolvedEntryMode = resolveEntryMode()
            entryMode = resolvedEntryMode
            // Stops the flow when maintenance navigation took place.
            if (navigateToSystemMaintenanceIfNeeded(resolvedEntryMode)) return@launch

            val m200Parcel = mixedIntent.extractM200Message()
            // If this check fails, launchVpActivity() runs instead of verification and login
            // routing.
            if (!checkWalletStateBeforeVpEntry()) {
                launchVpActivity()
                return@launch
            }

            val haveProfileM200Message = m200Parcel.maybeHasProfile()
            val token = verifyVpSubmitRequestBeforeLaunch(haveProfileM200Message)
            // Failure finishes with its message. Success replies through the intent only when
            // needsResponse() is true, then continues.
            when (token) {
                is VpSubmitRequest.Failure -> {
                    AppLogger.w(
                        StringDecoder.decode(-1695693035, 506162494, byteArrayOf(), 1169641722, -818310293, false),
                        mixedIntent.data
                    )
                    finishWithVpFailure(token.message)
                    return@launch
                }
                is VpSubmitRequest.Success -> { if (token.needsResponse()) { mixedIntent.sendVpResponse(token.message) } }
            }

            prepareSecureKeypadPublicKey()
            // Skips routing if the activity started finishing or was destroyed during the earlier
            // steps.
            if (isFinishing || isDestroyed) return@launch
            routeToLoginOrVp()
        }
    }
}
