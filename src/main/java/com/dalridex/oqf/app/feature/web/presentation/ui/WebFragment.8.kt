/*
 * Turns events from the view model and host into UI side effects for a web screen. Plugin host
 * events are forwarded to the view model and fade the web view. Keyboard states show or hide the
 * soft keyboard, and session changes notify the host activity. Mobile ID face and IC scan requests
 * launch an activity for result. Each mobile ID flow stores its callback in a field before
 * launching, then calls it once from the result lambda with the parsed outcome and clears it.
 * Several animation arguments and array sizes depend on integers parsed from StringDecoder output.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.Intent
import android.view.animation.AlphaAnimation
import androidx.activity.result.contract.ActivityResultContracts
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnimationDispatch
import unnamed.AuthOutcome
import unnamed.Destination
import unnamed.EventFactory
import unnamed.FragmentHostLookup2
import unnamed.FragmentWebBinding
import unnamed.HostEvent
import unnamed.KeyboardToggler
import unnamed.MobileIdIntent
import unnamed.Result2
import unnamed.ResultAccessor
import unnamed.ScanIntents
import unnamed.StringDecoder

/*
 * Handlers that route host events, keyboard visibility, login session
 * changes and the mobile ID face and IC scan flows.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    /**
     * Must be assigned before any plugin event or keyboard state arrives, since both handlers read
     * it and a lateinit access before assignment throws.
     */
    lateinit var webView: Hana1QWebView

    /**
     * Set only while a scan activity is pending and null otherwise, so the safe call in the result
     * lambda skips invoking when no callback is stored.
     */
    var icScanCallback: ((Destination.MobileIdIcScan.Result) -> Unit)? = null
    var faceAuthCallback: ((AuthOutcome) -> Unit)? = null

    private fun handleHostEvent(e: HostEvent) {
        when (e) {
            is HostEvent.Plugin -> {
                // The wrapped plugin message goes to the view model before the fade animation
                // starts.
                viewModel.sendPluginEvent(EventFactory.Plugin.wrapMessage(e.event))

                val targetWebView = webView
                // Fades from fully opaque to fully transparent. Duration, repeat mode and repeat
                // count are then set through AnimationDispatch calls, each taking an argument
                // array, instead of direct setters.
                val animation = AlphaAnimation(1.0f, 0.0f)
                Integer.parseInt(StringDecoder.decodeShort(1833324261, byteArrayOf(20), -755047497, 138279377, false))
                // Animation settings are applied through AnimationDispatch with encoded argument slots.
                val durationArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeLeading(byteArrayOf(120), -1543375588, -932725506,
                            891813003, 1337993601, false)) > 0) 1 else 0
                )
                // The slot is index 1 or 0, chosen by comparing a parsed string with 1. The 300L
                // value lands in the array sized just above.
                durationArgs[if (Integer.parseInt(StringDecoder.decodeShort(1833324261, byteArrayOf(20), -755047497,
                        138279377, false)) > 1) 1 else 0] = 300L
                AnimationDispatch.dispatchAnimation(animation, AnimationDispatch.durationCode, durationArgs)
                // Comparing a parsed value with 3 picks 3 or 2 as the repeat mode, passed the same
                // way as the duration.
                val repeatMode = if (Integer.parseInt(StringDecoder.decodeOffset(-1157077391, byteArrayOf(-75),
                        421492296, 792593441, -1081247981, false)) > 3) 3 else 2
                val repeatModeArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeLeading(byteArrayOf(120), -1543375588, -932725506,
                            891813003, 1337993601, false)) > 0) 1 else 0
                )
                repeatModeArgs[if (Integer.parseInt(StringDecoder.decodeShort(1833324261, byteArrayOf(20), -755047497,
                        138279377, false)) > 1) 1 else 0] = repeatMode
                AnimationDispatch.dispatchAnimation(animation, AnimationDispatch.repeatModeCode, repeatModeArgs)
                // Enter events pick 5 or 4 by comparing a parsed value with 5; other events pick 3
                // or 2 against 3. For example, on enter a parsed 6 gives 5 and a parsed 5 gives 4.
                val repeatCount = if (e.isEnter) {
                    if (Integer.parseInt(StringDecoder.decodeTriple(793386440, 1222749271, -1919567957,
                            byteArrayOf(100), false)) > 5) 5 else 4
                } else {
                    if (Integer.parseInt(StringDecoder.decodeOffset(-1157077391, byteArrayOf(-75), 421492296,
                            792593441, -1081247981, false)) > 3) 3 else 2
                }
                AnimationDispatch.dispatchAnimation(animation, AnimationDispatch.repeatCountCode, arrayOf<Any?>(repeatCount))
                // Runs on the web view captured before the animation was configured.
                targetWebView.startAnimation(animation)
            }

            is HostEvent.TryNavigateBackTo -> {
                // Back navigation requests are handed to the view model unchanged.
                viewModel.onNavigateBackToRequest(e)
            }
        }
    }

    private fun handleKeyboard(sizeState: Destination.ResultKind) {
        when (sizeState) {
            // ResultKindTwo shows or hides the keyboard depending on whether a parsed value
            // exceeds 0, while ResultKindOne always hides it. A fresh KeyboardToggler wraps the
            // web view on each call.
            Destination.ResultKind.ResultKindTwo -> KeyboardToggler(webView).setKeyboardVisible(
                Integer.parseInt(StringDecoder.decodeLeading(byteArrayOf(120), -1543375588, -932725506, 891813003,
                    1337993601, false)) > 0
            )
            Destination.ResultKind.ResultKindOne -> KeyboardToggler(webView).setKeyboardVisible(false)
        }
    }

    private fun handleLoginSession(session: Destination.ActionFactory) {
        when (session) {
            is Destination.ActionFactory.SessionStarted -> {
                // If no host activity is found, the safe call skips the host notification, but
                // session.onResult() still runs, so the session is signalled either way.
                FragmentHostLookup2.findHostActivity(this)?.onSessionStart()
                session.onResult()
            }

            is Destination.ActionFactory.SessionEnded -> {
                FragmentHostLookup2.findHostActivity(this)?.onSessionEnd()
                session.onResult()
            }
        }
    }

    private fun handleMobileIdFaceAuth(action: Destination.MobileIdFaceAuth) {
        // Stored before launching so the result lambda can reach it; a second request before the
        // first result replaces the stored callback.
        faceAuthCallback = action.onResult

        // The result lambda pulls a nullable Intent and a nullable Int out of the ActivityResult
        // through ResultAccessor codes and parses them into an AuthOutcome.
        appNavController.launchForResult(
            ActivityResultContracts.StartActivityForResult(),
            MobileIdIntent.buildFaceAuthIntent(action.request, requireContext()),
        ) { result ->
            faceAuthCallback?.invoke(
                MobileIdIntent.parseAuthOutcome(
                    ResultAccessor.dispatchByCode(result, ResultAccessor.intentKey,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShort(1833324261, byteArrayOf(20),
                                -755047497, 138279377, false)) > 1) 1 else 0)) as Intent?,
                    ResultAccessor.dispatchByCode(result, ResultAccessor.decodedIntConst171,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShort(1833324261, byteArrayOf(20),
                                -755047497, 138279377, false)) > 1) 1 else 0)) as Int?,
                )
            )
            // Clearing right after the call makes each stored callback run at most once per
            // launch.
            faceAuthCallback = null
        }
    }

    private fun handleMobileIdIcScan(action: Destination.MobileIdIcScan) {
        icScanCallback = action.onResult

        appNavController.launchForResult(
            ActivityResultContracts.StartActivityForResult(),
            ScanIntents.buildIcScanIntent(action.icRequest, requireContext()),
        ) { result ->
            val parsed = ScanIntents.parseScanResult(
                ResultAccessor.dispatchByCode(result, ResultAccessor.intentKey,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShort(1833324261, byteArrayOf(20),
                            -755047497, 138279377, false)) > 1) 1 else 0)) as Intent?,
                ResultAccessor.dispatchByCode(result, ResultAccessor.decodedIntConst171,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShort(1833324261, byteArrayOf(20),
                            -755047497, 138279377, false)) > 1) 1 else 0)) as Int?,
            )
            // The names do not line up one to one: Empty becomes Loading and Loading becomes
            // Pending. Keep this pairing when either result type changes.
            val mapped: Destination.MobileIdIcScan.Result = when (parsed) {
                is Result2.Success2 -> Destination.MobileIdIcScan.Result.Success2(parsed.payload)
                Result2.Cancelled -> Destination.MobileIdIcScan.Result.Cancelled
                Result2.Empty -> Destination.MobileIdIcScan.Result.Loading
                Result2.Timeout -> Destination.MobileIdIcScan.Result.Timeout
                Result2.Loading -> Destination.MobileIdIcScan.Result.Pending
                is Result2.Failure -> Destination.MobileIdIcScan.Result.Failure(parsed.errorCode, parsed.message)
            }
            icScanCallback?.invoke(mapped)
            // As in the face flow, clearing ensures one invocation per launch.
            icScanCallback = null
        }
    }
}
