/*
 * Turns Destination requests into actions in a Hilt-injected fragment, then reports each outcome
 * back through the destination's onResult. Most handlers compute a value: whether an activity
 * start succeeded, a comparison chosen by whether a notification channel was found, the activity
 * itself, or what the face manager field returned. They then hand that value and onResult to
 * DispatchTable under FUNCTION_INVOKE. The argument arrays are sized and indexed from
 * StringDecoder values compared against fixed thresholds, so the slot for each value is settled at
 * run time. Two handlers obtain a scope with LIFECYCLE_SCOPE on this fragment and pass a suspend
 * block to DispatchTable under LAUNCH. The other handlers call straight into appNavController or
 * AppNavigator.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.ActivityStarter
import unnamed.AppNavigator
import unnamed.BoxingDispatcher
import unnamed.Destination
import unnamed.DispatchTable
import unnamed.FragmentWebBinding
import unnamed.IntentDispatcher
import unnamed.PinRegisterContract
import unnamed.RequestAuthContract
import unnamed.StringDecoder

/**
 * Hilt generates the Hilt_WebFragment base class this fragment extends, typed with
 * FragmentWebBinding.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    /**
     * Builds an Intent from a decoded action string and dest.uri, and sets flags on it through
     * IntentDispatcher. It then runs a check on the intent, tries to start it, boxes the outcome
     * and passes it with dest.onResult to DispatchTable.
     */
    private fun openWebBrowser(dest: Destination.OpenWebBrowser) {
        val intent = Intent(
            StringDecoder.decodeString(1718503739, byteArrayOf(), -584226179, 199581938, false),
            dest.uri
        )
        // A decoded value above 268435455 selects 268435456; any value at or below it selects
        // 268435455.
        val flags = if (StringDecoder.decodeText(1053002185, -1083591913, byteArrayOf(), -328095609, false)
                .toInt() > 268435455
        ) 268435456 else 268435455
        val flagsCode = IntentDispatcher.INTENT_FLAGS
        // This array gets one slot only when the decoded value is positive, so the index picked
        // for the next write must be 0 and the array must not be empty, or the write throws.
        val flagsArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                    .toInt() > 0
            ) 1 else 0
        )
        flagsArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = flags
        // The non-null cast throws if IntentDispatcher returns null or anything that is not an
        // Intent, so later steps always work on a real Intent.
        val flaggedIntent = IntentDispatcher.dispatch(intent, flagsCode, flagsArgs) as Intent
        val checkMessage = StringDecoder.decodeValue(byteArrayOf(), -81259925, -794784980, 1989169023, 1959743740, false)
        val checkCode = DispatchTable.CHECK_NOT_NULL_VALUE
        // The array holds 2 slots when the decoded value is at most 3, otherwise 3; the intent and
        // the message each take index 0 or 1.
        val checkArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeEntry(-1157077391, byteArrayOf(-75), 421492296, 792593441, -1081247981, false)
                    .toInt() <= 3
            ) 2 else 3
        )
        checkArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = flaggedIntent
        checkArgs[if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                .toInt() > 0
        ) 1 else 0] = checkMessage
        // This CHECK_NOT_NULL_VALUE dispatch runs before tryStartActivity, so anything it raises
        // stops the method before a launch is attempted.
        DispatchTable.dispatch(null, checkCode, checkArgs)
        val launched = ActivityStarter.tryStartActivity(this, flaggedIntent)
        val onResult = dest.onResult
        val boxCode = BoxingDispatcher.BOX_BOOLEAN
        val boxArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                    .toInt() > 0
            ) 1 else 0
        )
        boxArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = launched
        // The nullable cast lets a null box result reach onResult without throwing here.
        val boxed = BoxingDispatcher.dispatch(null, boxCode, boxArgs) as Boolean?
        val invokeCode = DispatchTable.FUNCTION_INVOKE
        val invokeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                    .toInt() > 0
            ) 1 else 0
        )
        invokeArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = boxed
        // onResult is passed as the receiver and the boxed launch outcome as the argument.
        DispatchTable.dispatch(onResult, invokeCode, invokeArgs)
    }

    /**
     * Gets a lifecycle scope for this fragment and launches a block on it. The block re-registers
     * the face certificate from faceBase64, returnUrl and actionName in request.request, then
     * passes the result with request.onResult to DispatchTable.
     */
    private fun reRegisterFaceCertWithEmpty(request: Destination.ReRegisterFaceCertWithEmpty) {
        val scopeCode = DispatchTable.LIFECYCLE_SCOPE
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                    .toInt() > 0
            ) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = this
        // The nullable cast means a missing scope is still handed to LAUNCH rather than failing
        // here.
        val scope = DispatchTable.dispatch(null, scopeCode, scopeArgs) as LifecycleCoroutineScope?
        val block: suspend CoroutineScope.() -> Unit = {
            val result = hanaFaceManager.reRegisterFaceCert(
                request.request.faceBase64,
                request.request.returnUrl,
                request.request.actionName
            )
            val onResult = request.onResult
            val invokeCode = DispatchTable.FUNCTION_INVOKE
            val invokeArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeToken(-612119910, -263037061, byteArrayOf(59), false).toInt() > 0) 1 else 0
            )
            invokeArgs[if (StringDecoder.decodeToken(448244054, 1923063849, byteArrayOf(102), false)
                    .toInt() <= 1
            ) 0 else 1] = result
            DispatchTable.dispatch(onResult, invokeCode, invokeArgs)
        }
        // A decoded value above 4 gives a mask of 4; otherwise it is 3.
        val mask = if (StringDecoder.decodeConstant(1204263293, 516638183, -158217284, -1712967548, byteArrayOf(), false)
                .toInt() > 4
        ) 4 else 3
        val launchCode = DispatchTable.LAUNCH
        // The array has six fixed slots that start as null. When two writes choose the same index,
        // only the later value stays in that slot.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = scope
        launchArgs[if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                .toInt() > 0
        ) 1 else 0] = null
        launchArgs[if (StringDecoder.decodeEntry(-1157077391, byteArrayOf(-75), 421492296, 792593441, -1081247981, false)
                .toInt() > 1
        ) 2 else 1] = null
        launchArgs[if (StringDecoder.decodeConstant(1204263293, 516638183, -158217284, -1712967548, byteArrayOf(), false)
                .toInt() > 2
        ) 3 else 2] = block
        launchArgs[if (StringDecoder.decodeLiteral(793386440, 1222749271, -1919567957, byteArrayOf(100), false)
                .toInt() > 5
        ) 5 else 4] = mask
        launchArgs[if (StringDecoder.decodeValue(byteArrayOf(), 509435586, -1882875747, -431952750, -1493387256, false)
                .toInt() <= 6
        ) 5 else 6] = null
        val job = DispatchTable.dispatch(null, launchCode, launchArgs) as Job?
    }

    /**
     * Looks up a channel by dest.notificationKey. When findChannel returns a channel, the boolean
     * sent to onResult comes from one decoded comparison; when it returns null, it comes from
     * another.
     */
    private fun registerLocalNotification(dest: Destination.LocalNotification) {
        val channel = hana1QNotificationManager.findChannel(dest.notificationKey)
        val onResult = dest.onResult
        val registered = if (channel != null)
            StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false).toInt() > 0
        else
            StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt() > 1
        val boxCode = BoxingDispatcher.BOX_BOOLEAN
        val boxArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                    .toInt() > 0
            ) 1 else 0
        )
        boxArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = registered
        val boxed = BoxingDispatcher.dispatch(null, boxCode, boxArgs) as Boolean?
        val invokeCode = DispatchTable.FUNCTION_INVOKE
        val invokeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                    .toInt() > 0
            ) 1 else 0
        )
        invokeArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = boxed
        DispatchTable.dispatch(onResult, invokeCode, invokeArgs)
    }

    /**
     * Starts PinRegisterContract with Unit as input and dest.onResult as the result callback. The
     * boolean argument is computed from a decoded comparison, and the other arguments are passed
     * as written.
     */
    private fun registerSimplePin(dest: Destination.RegisterSimplePin) {
        AppNavigator.Companion.launchForResultWithDefaults(
            appNavController,
            PinRegisterContract(),
            Unit,
            null,
            StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt() > 1,
            null,
            dest.onResult,
            28,
            null
        )
    }

    /**
     * Passes the hosting activity to dest.onResult after a CHECK_NOT_NULL_VALUE dispatch on it.
     * requireActivity throws IllegalStateException when the fragment is not attached, so nothing
     * is dispatched in that case.
     */
    private fun requestActivity(dest: Destination.RequestActivity) {
        val onResult = dest.onResult
        val activity = requireActivity()
        val checkMessage = StringDecoder.decodeConstant(-1651617716, -1977331087, -228139565, 83689372, byteArrayOf(), false)
        val checkCode = DispatchTable.CHECK_NOT_NULL_VALUE
        // The array holds 2 slots when the decoded value exceeds 1, otherwise 1. The two writes
        // below need distinct indices inside it to keep both values.
        val checkArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeEntry(-1157077391, byteArrayOf(-75), 421492296, 792593441, -1081247981, false)
                    .toInt() > 1
            ) 2 else 1
        )
        checkArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = activity
        checkArgs[if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                .toInt() > 0
        ) 1 else 0] = checkMessage
        DispatchTable.dispatch(null, checkCode, checkArgs)
        val invokeCode = DispatchTable.FUNCTION_INVOKE
        val invokeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                    .toInt() > 0
            ) 1 else 0
        )
        // Writing "<= 1 gives 0, else 1" selects the same index as the "> 1 gives 1, else 0" form
        // used elsewhere for this decoded value.
        invokeArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() <= 1
        ) 0 else 1] = activity
        DispatchTable.dispatch(onResult, invokeCode, invokeArgs)
    }

    /**
     * The view model call runs before the navigation, so its effect is in place when
     * RequestAuthContract starts with dest.request and reports to dest.onResult.
     */
    private fun requestAuth(dest: Destination.RequestAuth2) {
        viewModel.setNftfToMobileIdInterface()
        appNavController.launch(RequestAuthContract(), dest.request, dest.onResult)
    }

    /**
     * Follows the same scope-and-launch path as reRegisterFaceCertWithEmpty, but the block calls
     * revokeFace with no arguments and reports its result through dest.onResult.
     */
    private fun revokeFaceInfo(dest: Destination.RevokeFaceInfo) {
        val scopeCode = DispatchTable.LIFECYCLE_SCOPE
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                    .toInt() > 0
            ) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = this
        val scope = DispatchTable.dispatch(null, scopeCode, scopeArgs) as LifecycleCoroutineScope?
        val block: suspend CoroutineScope.() -> Unit = {
            val result = hanaFaceManager.revokeFace()
            val onResult = dest.onResult
            val invokeCode = DispatchTable.FUNCTION_INVOKE
            val invokeArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeText(1093438425, 7170574, byteArrayOf(), -1575094764, false).toInt() > 0) 1 else 0
            )
            invokeArgs[if (StringDecoder.decodeField(byteArrayOf(-3), 1759721710, -822662157, 1905256557, false)
                    .toInt() <= 1
            ) 0 else 1] = result
            DispatchTable.dispatch(onResult, invokeCode, invokeArgs)
        }
        // The thresholds here differ from the other launch: a decoded value above 2 gives 3,
        // otherwise 2.
        val mask = if (StringDecoder.decodeConstant(1204263293, 516638183, -158217284, -1712967548, byteArrayOf(), false)
                .toInt() > 2
        ) 3 else 2
        val launchCode = DispatchTable.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decodeString(1833324261, byteArrayOf(), -755047497, 138279377, false)
                .toInt() > 1
        ) 1 else 0] = scope
        launchArgs[if (StringDecoder.decodeValue(byteArrayOf(), -1543375588, -932725506, 891813003, 1337993601, false)
                .toInt() > 0
        ) 1 else 0] = null
        // Each slot index below compares against its own threshold, different from the matching
        // writes in reRegisterFaceCertWithEmpty, so the two launches can fill different slots.
        launchArgs[if (StringDecoder.decodeEntry(-1157077391, byteArrayOf(-75), 421492296, 792593441, -1081247981, false)
                .toInt() > 3
        ) 3 else 2] = null
        launchArgs[if (StringDecoder.decodeConstant(1204263293, 516638183, -158217284, -1712967548, byteArrayOf(), false)
                .toInt() > 4
        ) 4 else 3] = block
        launchArgs[if (StringDecoder.decodeLiteral(793386440, 1222749271, -1919567957, byteArrayOf(100), false)
                .toInt() > 3
        ) 4 else 3] = mask
        launchArgs[if (StringDecoder.decodeValue(byteArrayOf(), 509435586, -1882875747, -431952750, -1493387256, false)
                .toInt() > 6
        ) 6 else 5] = null
        // The nullable cast accepts a null return from the LAUNCH dispatch without throwing.
        val job = DispatchTable.dispatch(null, launchCode, launchArgs) as Job?
    }

}
