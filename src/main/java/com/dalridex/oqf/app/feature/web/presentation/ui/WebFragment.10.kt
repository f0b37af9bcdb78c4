/*
 * Turns events from the web screen into native actions. Sound events play or update notification
 * sounds. Most sign, auth and partner-web events open a result contract through
 * AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults, passing the event's args and
 * handing the outcome back through its onResult callback. The file-open event starts an activity,
 * and a partner-web close is passed to hostViewModel instead of opening a screen. Each handler is
 * private and uses a when over the event's subtypes, with exactly one action per subtype.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppNavigator
import unnamed.AuthContract
import unnamed.ChannelIdMapper
import unnamed.Destination
import unnamed.FaceAuthResult
import unnamed.FaceIdentifyAuthContract
import unnamed.FragmentWebBinding
import unnamed.OneSignAuthContract
import unnamed.OneSignContract
import unnamed.OneSignResultContract
import unnamed.OneSignSigningContract
import unnamed.PartnerWebContract
import unnamed.PatternContract
import unnamed.PinSignContract
import unnamed.SignIntentContract
import unnamed.SoundPlayer
import unnamed.StringDecoder
import unnamed.UploadCloudContract

/**
 * Hilt injects this fragment's dependencies through the generated base class, which also fixes
 * FragmentWebBinding as its view binding type.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {
    private fun handleNotificationChannelEvent(event: Destination.NotificationChannelEvent) {
        when (event) {
            is Destination.NotificationChannelEvent.PlaySound -> {
                // The coroutine is bound to the fragment's lifecycle through lifecycleScope, and
                // onComplete runs only after play returns without throwing.
                lifecycleScope.launch {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when this line runs.
                    SoundPlayer.play(requireContext(), event.soundId)
                    event.onComplete.invoke()
                }
            }
            is Destination.NotificationChannelEvent.UpdateTransferSound -> {
                // This runs synchronously on the caller's thread, and this branch has no
                // completion callback.
                ChannelIdMapper.updateTransferSound(requireContext(), event.soundType)
            }
        }
    }

    /**
     * Every navigating branch sends event.onResult as the result callback, so the web caller gets
     * the contract's outcome. The branches differ in the contract they open, the transition type
     * and the boolean flag.
     */
    private fun handleOneSignEvent(event: Destination.OneSignEvent) {
        when (event) {
            is Destination.OneSignEvent.SignAuth -> {
                // The boolean argument comes from parsing a decoded string and testing whether it
                // is greater than 1. If the decoded text is not an integer, Integer.parseInt
                // throws NumberFormatException before anything is opened.
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, OneSignContract(), event.args, AppNavTransitionType.Modal, Integer.parseInt(StringDecoder.decodeKeyed(1833324261, byteArrayOf(20), -755047497, 138279377, false)) > 1, null, event.onResult, 24, null)
            }
            is Destination.OneSignEvent.ChangePin -> {
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, OneSignResultContract(), event.args, AppNavTransitionType.Modal, Integer.parseInt(StringDecoder.decodeKeyed(1833324261, byteArrayOf(20), -755047497, 138279377, false)) > 1, null, event.onResult, 24, null)
            }
            is Destination.OneSignEvent.UploadCloud -> {
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, UploadCloudContract(), event.args, AppNavTransitionType.Modal, Integer.parseInt(StringDecoder.decodeKeyed(1833324261, byteArrayOf(20), -755047497, 138279377, false)) > 1, null, event.onResult, 24, null)
            }
            is Destination.OneSignEvent.DownloadCloud -> {
                // The DownloadCloud event opens PinSignContract.
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, PinSignContract(), event.args, AppNavTransitionType.Modal, Integer.parseInt(StringDecoder.decodeKeyed(1833324261, byteArrayOf(20), -755047497, 138279377, false)) > 1, null, event.onResult, 24, null)
            }
            is Destination.OneSignEvent.RequestAuth -> {
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, AuthContract(), event.args, AppNavTransitionType.Modal, Integer.parseInt(StringDecoder.decodeKeyed(1833324261, byteArrayOf(20), -755047497, 138279377, false)) > 1, null, event.onResult, 24, null)
            }
            is Destination.OneSignEvent.SignSingleData -> {
                // Only the signing type mapped to the first branch opens as a modal
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, OneSignSigningContract(), event.args, if (WhenMappings.`$EnumSwitchMapping$2`[event.args.singingType.ordinal] == (if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)) > 0) 1 else 0)) AppNavTransitionType.Modal else AppNavTransitionType.None, Integer.parseInt(StringDecoder.decodeKeyed(1833324261, byteArrayOf(20), -755047497, 138279377, false)) > 1, null, event.onResult, 24, null)
            }
            is Destination.OneSignEvent.SignIntent -> {
                // SignIntent picks its transition the same way as SignSingleData, by looking up
                // args.singingType's ordinal in the same mapping table.
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, SignIntentContract(), event.args, if (WhenMappings.`$EnumSwitchMapping$2`[event.args.singingType.ordinal] == (if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)) > 0) 1 else 0)) AppNavTransitionType.Modal else AppNavTransitionType.None, Integer.parseInt(StringDecoder.decodeKeyed(1833324261, byteArrayOf(20), -755047497, 138279377, false)) > 1, null, event.onResult, 24, null)
            }
            is Destination.OneSignEvent.RegisterExternalAuth -> {
                // External auth registration opens with AppNavTransitionType.None instead of
                // Modal, but it still computes the flag from the decoded string.
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, OneSignAuthContract(), event.args, AppNavTransitionType.None, Integer.parseInt(StringDecoder.decodeKeyed(1833324261, byteArrayOf(20), -755047497, 138279377, false)) > 1, null, event.onResult, 24, null)
            }
            is Destination.OneSignEvent.RegisterPattern -> {
                // Pattern registration passes a literal false for the flag that the other branches
                // compute.
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, PatternContract(), event.args, AppNavTransitionType.Modal, false, null, event.onResult, 24, null)
            }
            is Destination.OneSignEvent.FaceForOverseas -> {
                // prepare runs before the face identification screen launches. The lambda forwards
                // the typed FaceAuthResult to event.onResult.
                hanaFaceManager.prepare()
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, FaceIdentifyAuthContract(), event.args, null, false, null, { result: FaceAuthResult ->
                    event.onResult.invoke(result)
                }, 28, null)
            }
            is Destination.OneSignEvent.OpenFile -> {
                // The Intent is built only from a decoded action string. If no activity handles
                // it, startActivity throws ActivityNotFoundException and onComplete is never
                // reached.
                startActivity(Intent(StringDecoder.decodeKeyedLong(1494456547, byteArrayOf(), 379545951, -1296058462, 2125145559, false)))
                // onComplete fires as soon as the activity is started, without waiting for any
                // result from it.
                event.onComplete.invoke()
            }
        }
    }

    /**
     * Open launches PartnerWebContract with a null transition. Close opens nothing and only
     * forwards the event.
     */
    private fun handlePartnerWeb(event: Destination.PartnerWebEvent) {
        when (event) {
            is Destination.PartnerWebEvent.Open -> {
                AppNavigator.AppNavigatorDefaults.launchForResultWithDefaults(appNavController, PartnerWebContract(), event.args, null, Integer.parseInt(StringDecoder.decodeKeyed(1833324261, byteArrayOf(20), -755047497, 138279377, false)) > 1, null, event.onResult, 28, null)
            }
            is Destination.PartnerWebEvent.Close -> {
                // The close event is passed unchanged to hostViewModel, which handles it from
                // there.
                hostViewModel.sendPartnerWebCloseEvent(event)
            }
        }
    }
}
