/*
 * Serves notification actions for a web view bridge. launch receives an action name, a lazily
 * built coroutine scope, a callback id and JSON arguments, and picks one handler. Each handler
 * runs its work in a coroutine against one of two stores taken from the host session: badge, alarm
 * and local-notification calls go to notificationStore, and block-info and sound calls go to
 * pushStore. Every handler replies through sendSuccess on Dispatchers.Main after its store call
 * returns. Only the badge setter can answer with sendFailure, and it does so before any coroutine
 * starts.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginResultCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Built from a ModuleHost that is passed on to PluginBridge. Both store fields below read the
 * host's session during construction, so that session must already exist when this plugin is
 * created.
 */
class PushNotificationPlugin(host: ModuleHost) : PluginBridge(host) {
    /**
     * Serves the badge, alarm and local-notification actions. The reference is captured once here,
     * and every later call uses this same object.
     */
    private val notificationStore: NotificationStore = this.getHost().getSession().getNotificationStore()
    /**
     * Declared as FxWidgetRefresher but named pushStore. It serves the block-info and push-sound
     * actions, and its setters receive the raw JSON arguments unchanged.
     */
    private val pushStore: FxWidgetRefresher = this.getHost().getSession().getFxWidgetRefresher()

    /**
     * Checks the badge count synchronously, then stores it in a coroutine. This handler takes the
     * callback id first and the scope last, unlike most handlers here, so keep that order when
     * calling it.
     */
    private fun setAppBadgeNumber(callbackId: String, json: JSONObject, scope: CoroutineScope) {
        val key = StringDecoder.decode(108050510, -330599320, byteArrayOf(), 101452374, false)
        // Both branches give a negative default (-1 or -2). Whichever way the parse goes, a
        // fallback to the default therefore fails the badgeNumber < 0 check below and is rejected.
        val defaultValue = if (Integer.parseInt(StringDecoder.decode(-1200081605, 1124158458, -1202162308, 1267817406, byteArrayOf(), false)) > -2) -1 else -2
        val optIntId = JsonCallDispatcher.OPT_INT
        // The array length is 2 or 1, depending on whether the parsed string exceeds 1. The two
        // stores below pick their slots by the same kind of runtime comparison, so the positions
        // of key and default are fixed only at run time.
        val optIntArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-404362042, 1473411066, byteArrayOf(), false)) > 1) 2 else 1)
        optIntArgs[if (Integer.parseInt(StringDecoder.decode(-888162835, byteArrayOf(), -1876314611, false)) > 1) 1 else 0] = key
        optIntArgs[if (Integer.parseInt(StringDecoder.decode(-1164675000, byteArrayOf(), 1986096661, -1529809607, false)) > 0) 1 else 0] = defaultValue
        // The dispatcher applies OPT_INT to json with the filled argument array. The result is
        // cast to Int, so any other result type makes this line throw instead of reaching the
        // range check.
        val badgeNumber = JsonCallDispatcher.dispatch(json, optIntId, optIntArgs) as Int
        // Worked cases: 0 and 5 continue to the coroutine. -1, or either default value, returns
        // early with INVALID_PLUGIN_PARAMETER and nothing is stored. The same decoded string is
        // sent for both text arguments of sendFailure.
        if (badgeNumber < 0) return run {
            this.sendFailure(
                callbackId,
                PluginResultCode.INVALID_PLUGIN_PARAMETER,
                StringDecoder.decode(1830343721, byteArrayOf(), 1126679961, -1655004400, false),
                StringDecoder.decode(1830343721, byteArrayOf(), 1126679961, -1655004400, false),
            )
        }
        // The store write runs first, and sendSuccess is reached only after setAppBadgeNumber
        // returns. If the store call throws, this block sends no reply.
        val block: suspend CoroutineScope.() -> Unit = {
            notificationStore.setAppBadgeNumber(badgeNumber)
            withContext(Dispatchers.Main) {
                // Switching to Dispatchers.Main makes the bridge callback fire on the main thread,
                // whatever dispatcher the scope uses.
                sendSuccess(callbackId, Unit)
            }
        }
        // Holds 3 or 2 depending on the runtime comparison. It goes into a launch slot next to the
        // block and is passed through unchanged.
        val defaultMask = if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 2) 3 else 2
        // Hands the scope and the block to the call dispatcher.
        val launchId = CallDispatcher.LAUNCH
        // Six slots. Any slot not given the scope, the block or defaultMask stays null.
        val launchArgs = arrayOfNulls<Any>(6)
        // Each slot index here comes from comparing a parsed decoded string with a threshold. The
        // same parse calls recur in every handler, but with different thresholds.
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-888162835, byteArrayOf(), -1876314611, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1164675000, byteArrayOf(), 1986096661, -1529809607, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-404362042, 1473411066, byteArrayOf(), false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 2) 3 else 2] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1826527651, -258128384, false)) > 3) 4 else 3] = defaultMask
        // Slot 5 is set directly rather than computed.
        launchArgs[5] = null
        // The returned Job is cast but not stored, and this method does not wait on it. The result
        // reaches the page only through callbackId.
        CallDispatcher.dispatch(null, launchId, launchArgs) as Job
    }

    /**
     * Reads the stored badge count in a coroutine and sends it as the success payload. No range
     * check is applied on the way out, so whatever the store holds is returned.
     */
    private fun getAppBadgeNumber(callbackId: String, json: JSONObject, scope: CoroutineScope) {
        val block: suspend CoroutineScope.() -> Unit = {
            val badgeNumber = notificationStore.getAppBadgeNumber()
            withContext(Dispatchers.Main) {
                // The count is sent as read, after the switch to the main thread.
                sendSuccess(callbackId, badgeNumber)
            }
        }
        // Here the mask is 4 or 3, against 3 or 2 in setAppBadgeNumber, and the slot thresholds
        // differ as well. Read each handler's launch arguments on their own rather than assuming
        // they match.
        val defaultMask = if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 4) 4 else 3
        val launchId = CallDispatcher.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-888162835, byteArrayOf(), -1876314611, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1164675000, byteArrayOf(), 1986096661, -1529809607, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-404362042, 1473411066, byteArrayOf(), false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 4) 4 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1826527651, -258128384, false)) > 5) 5 else 4] = defaultMask
        // The slot is 6 or 5. This store needs the parsed value to be at most 6, because index 6
        // falls outside the six-slot array.
        launchArgs[if (Integer.parseInt(StringDecoder.decode(1840140147, 87692931, 945352232, byteArrayOf(), false)) > 6) 6 else 5] = null
        CallDispatcher.dispatch(null, launchId, launchArgs) as Job
    }

    /**
     * Reads the alarm flag from notificationStore and sends it as the payload. It takes no JSON,
     * and launch passes it only the scope and the callback id.
     */
    private fun getAlarmEnabled(scope: CoroutineScope, callbackId: String) {
        val block: suspend CoroutineScope.() -> Unit = {
            val enabled = notificationStore.isAlarmEnabled()
            withContext(Dispatchers.Main) {
                sendSuccess(callbackId, enabled)
            }
        }
        // Uses the same 3-or-2 mask choice as setAppBadgeNumber, although its slot thresholds
        // follow getAppBadgeNumber.
        val defaultMask = if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 2) 3 else 2
        val launchId = CallDispatcher.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-888162835, byteArrayOf(), -1876314611, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1164675000, byteArrayOf(), 1986096661, -1529809607, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-404362042, 1473411066, byteArrayOf(), false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 4) 4 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1826527651, -258128384, false)) > 3) 4 else 3] = defaultMask
        launchArgs[if (Integer.parseInt(StringDecoder.decode(1840140147, 87692931, 945352232, byteArrayOf(), false)) > 6) 6 else 5] = null
        CallDispatcher.dispatch(null, launchId, launchArgs) as Job
    }

    /**
     * Unlike the other handlers, this one starts its coroutine directly with scope.launch instead
     * of going through the call dispatcher.
     */
    private fun registerLocalNotification(scope: CoroutineScope, callbackId: String, json: JSONObject) {
        // The data object is built on the calling thread before the coroutine exists. Any failure
        // from requireString or optParam therefore surfaces in the caller, not inside the
        // coroutine. The three values must stay in the order of LocalNotificationData's
        // constructor.
        val localNotification = LocalNotificationData(
            json.requireString(StringDecoder.decode(2000476993, 1071261365, byteArrayOf(), false)),
            json.requireString(StringDecoder.decode(byteArrayOf(), -385214529, -426008450, -1572949635, false)),
            optParam(json, StringDecoder.decode(1554927226, byteArrayOf(), 1078562404, false)),
        )
        // Logs the whole request at debug level through its string form.
        Timber.d("registerLocalNotification request:$localNotification")
        // The registration runs on the scope's own context, and only the reply below switches to
        // Main.
        scope.launch {
            notificationStore.registerLocalNotification(localNotification)
            withContext(Dispatchers.Main) {
                // Success carries Unit. The page learns only that registration finished, not any
                // id or state.
                sendSuccess(callbackId, Unit)
            }
        }
    }

    /**
     * Passes the JSON arguments unchanged to pushStore. Nothing here inspects json, so any
     * validation rests with the store.
     */
    private fun setPushReceiveBlockInfo(scope: CoroutineScope, callbackId: String, json: JSONObject) {
        val block: suspend CoroutineScope.() -> Unit = {
            pushStore.setPushReceiveBlockInfo(json)
            withContext(Dispatchers.Main) {
                sendSuccess(callbackId, Unit)
            }
        }
        // Uses the 4-or-3 mask choice, together with the same slot thresholds as
        // getAppBadgeNumber.
        val defaultMask = if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 4) 4 else 3
        val launchId = CallDispatcher.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-888162835, byteArrayOf(), -1876314611, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1164675000, byteArrayOf(), 1986096661, -1529809607, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-404362042, 1473411066, byteArrayOf(), false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 4) 4 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1826527651, -258128384, false)) > 3) 4 else 3] = defaultMask
        launchArgs[if (Integer.parseInt(StringDecoder.decode(1840140147, 87692931, 945352232, byteArrayOf(), false)) > 6) 6 else 5] = null
        // As in the other dispatcher-based handlers, the Job is discarded once the launch is
        // requested.
        CallDispatcher.dispatch(null, launchId, launchArgs) as Job
    }

    /**
     * Reads block info from pushStore and sends it back exactly as the store returns it.
     */
    private fun getPushReceiveBlockInfo(scope: CoroutineScope, callbackId: String) {
        val block: suspend CoroutineScope.() -> Unit = {
            val blockInfo = pushStore.getPushReceiveBlockInfo()
            withContext(Dispatchers.Main) {
                sendSuccess(callbackId, blockInfo)
            }
        }
        val defaultMask = if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 2) 3 else 2
        val launchId = CallDispatcher.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-888162835, byteArrayOf(), -1876314611, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1164675000, byteArrayOf(), 1986096661, -1529809607, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-404362042, 1473411066, byteArrayOf(), false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 4) 4 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1826527651, -258128384, false)) > 3) 4 else 3] = defaultMask
        // Here the threshold is 4 and the slot is 5 or 4, unlike the 6-or-5 choice in the sibling
        // handlers.
        launchArgs[if (Integer.parseInt(StringDecoder.decode(1840140147, 87692931, 945352232, byteArrayOf(), false)) > 4) 5 else 4] = null
        CallDispatcher.dispatch(null, launchId, launchArgs) as Job
    }

    /**
     * Stores push sound settings by handing the raw JSON to pushStore, then replies with Unit.
     */
    private fun setPushSoundInfo(scope: CoroutineScope, callbackId: String, json: JSONObject) {
        val block: suspend CoroutineScope.() -> Unit = {
            pushStore.setPushSoundInfo(json)
            withContext(Dispatchers.Main) {
                sendSuccess(callbackId, Unit)
            }
        }
        val defaultMask = if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 2) 3 else 2
        val launchId = CallDispatcher.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-888162835, byteArrayOf(), -1876314611, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1164675000, byteArrayOf(), 1986096661, -1529809607, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-404362042, 1473411066, byteArrayOf(), false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 2) 3 else 2] = block
        // The mask slot is 5 or 4 here, using threshold 5 instead of the 3 used in several
        // siblings.
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1826527651, -258128384, false)) > 5) 5 else 4] = defaultMask
        launchArgs[if (Integer.parseInt(StringDecoder.decode(1840140147, 87692931, 945352232, byteArrayOf(), false)) > 6) 6 else 5] = null
        CallDispatcher.dispatch(null, launchId, launchArgs) as Job
    }

    /**
     * Reads push sound settings from pushStore and returns them unchanged as the payload.
     */
    private fun getPushSoundInfo(scope: CoroutineScope, callbackId: String) {
        val block: suspend CoroutineScope.() -> Unit = {
            val soundInfo = pushStore.getPushSoundInfo()
            withContext(Dispatchers.Main) {
                sendSuccess(callbackId, soundInfo)
            }
        }
        val defaultMask = if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 4) 4 else 3
        val launchId = CallDispatcher.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-888162835, byteArrayOf(), -1876314611, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1164675000, byteArrayOf(), 1986096661, -1529809607, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-404362042, 1473411066, byteArrayOf(), false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 4) 4 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1826527651, -258128384, false)) > 5) 5 else 4] = defaultMask
        launchArgs[if (Integer.parseInt(StringDecoder.decode(1840140147, 87692931, 945352232, byteArrayOf(), false)) > 6) 6 else 5] = null
        CallDispatcher.dispatch(null, launchId, launchArgs) as Job
    }

    /**
     * Hands the JSON arguments to pushStore.playPushSound. The success reply is sent only after
     * that call returns.
     */
    private fun playPushSound(scope: CoroutineScope, callbackId: String, json: JSONObject) {
        val block: suspend CoroutineScope.() -> Unit = {
            pushStore.playPushSound(json)
            withContext(Dispatchers.Main) {
                sendSuccess(callbackId, Unit)
            }
        }
        val defaultMask = if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 4) 4 else 3
        val launchId = CallDispatcher.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-888162835, byteArrayOf(), -1876314611, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1164675000, byteArrayOf(), 1986096661, -1529809607, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-404362042, 1473411066, byteArrayOf(), false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(317284961, byteArrayOf(), 522067271, false)) > 2) 3 else 2] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1826527651, -258128384, false)) > 5) 5 else 4] = defaultMask
        // The comparison is inverted here (<= 6 picks 5), but it selects the same slot as the > 6
        // form used elsewhere.
        launchArgs[if (Integer.parseInt(StringDecoder.decode(1840140147, 87692931, 945352232, byteArrayOf(), false)) <= 6) 5 else 6] = null
        CallDispatcher.dispatch(null, launchId, launchArgs) as Job
    }

    /**
     * Entry point from the bridge. Each recognised action runs one handler and returns. The Lazy
     * scope is resolved through LAZY_VALUE only inside a matched branch, so an unrecognised action
     * never resolves it.
     */
    override fun launch(
        scope: Lazy<CoroutineScope>,
        callbackId: String,
        action: String,
        args: JSONObject,
    ) {
        // Dispatches on the action's hash code, then confirms the match before running the handler.
        when (CallDispatcher.dispatch(action, CallDispatcher.HASH_CODE, arrayOf<Any?>()) as Int) {
            -1933232652 -> if (StringCallDispatcher.dispatch(action, StringCallDispatcher.CHECK_ACTION, arrayOf<Any?>()) as Boolean) {
                // A hash match alone is not enough. If CHECK_ACTION returns false, the case ends
                // without a return and control falls through to onUnknownAction.
                this.setPushReceiveBlockInfo(CallDispatcher.dispatch(scope, CallDispatcher.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope, callbackId, args)
                return
            }

            -1030129343 -> if (StringCallDispatcher.dispatch(action, StringCallDispatcher.CHECK_ACTION, arrayOf<Any?>()) as Boolean) {
                this.playPushSound(CallDispatcher.dispatch(scope, CallDispatcher.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope, callbackId, args)
                return
            }

            -958788435 -> if (StringCallDispatcher.dispatch(action, StringCallDispatcher.CHECK_ACTION, arrayOf<Any?>()) as Boolean) {
                this.getPushSoundInfo(CallDispatcher.dispatch(scope, CallDispatcher.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope, callbackId)
                return
            }

            -265081306 -> if (StringCallDispatcher.dispatch(action, StringCallDispatcher.CHECK_ACTION, arrayOf<Any?>()) as Boolean) {
                this.getAlarmEnabled(CallDispatcher.dispatch(scope, CallDispatcher.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope, callbackId)
                return
            }

            // Nine cases in all. Adding an action needs a new hash case, the CHECK_ACTION guard
            // and a return after the handler.
            309462760 -> if (StringCallDispatcher.dispatch(action, StringCallDispatcher.CHECK_ACTION, arrayOf<Any?>()) as Boolean) {
                this.getPushReceiveBlockInfo(CallDispatcher.dispatch(scope, CallDispatcher.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope, callbackId)
                return
            }

            374624493 -> if (StringCallDispatcher.dispatch(action, StringCallDispatcher.CHECK_ACTION, arrayOf<Any?>()) as Boolean) {
                // Both badge handlers take the callback id first and the scope last, so this
                // call's argument order differs from the neighbouring branches.
                this.setAppBadgeNumber(callbackId, args, CallDispatcher.dispatch(scope, CallDispatcher.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope)
                return
            }

            1314777313 -> if (StringCallDispatcher.dispatch(action, StringCallDispatcher.CHECK_ACTION, arrayOf<Any?>()) as Boolean) {
                // args is passed to the badge getter even though it only reads from the store.
                this.getAppBadgeNumber(callbackId, args, CallDispatcher.dispatch(scope, CallDispatcher.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope)
                return
            }

            1504736033 -> if (StringCallDispatcher.dispatch(action, StringCallDispatcher.CHECK_ACTION, arrayOf<Any?>()) as Boolean) {
                this.setPushSoundInfo(CallDispatcher.dispatch(scope, CallDispatcher.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope, callbackId, args)
                return
            }

            2118500243 -> if (StringCallDispatcher.dispatch(action, StringCallDispatcher.CHECK_ACTION, arrayOf<Any?>()) as Boolean) {
                // Every handler receives the plain CoroutineScope, not the Lazy wrapper.
                this.registerLocalNotification(CallDispatcher.dispatch(scope, CallDispatcher.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope, callbackId, args)
                return
            }
        }
        // Reached for any action not handled above, including hash matches that fail the check.
        onUnknownAction()
    }

    companion object {
        @JvmField
        val CONSTANT_1: String = StringDecoder.decode(-1703824598, 40283928, byteArrayOf(), -1465939980, false)

        @JvmField
        val CONSTANT_2: String = StringDecoder.decode(-1398935406, -1230024490, 304527587, byteArrayOf(), false)

        @JvmField
        val CONSTANT_3: String = StringDecoder.decode(2043756835, 2042058419, 1251328356, byteArrayOf(), 61203909, false)

        @JvmField
        val CONSTANT_4: String = StringDecoder.decode(-1873390073, 1882797031, -600424011, byteArrayOf(), false)

        @JvmField
        val CONSTANT_5: String = StringDecoder.decode(-1284991986, 1497156100, 1095476339, byteArrayOf(), -993227339, false)

        @JvmField
        val CONSTANT_6: String = StringDecoder.decode(-1048244611, -1154068135, 208568181, byteArrayOf(), false)

        @JvmField
        val CONSTANT_7: String = StringDecoder.decode(byteArrayOf(), -1571852729, -104552093, -1753718553, false)

        @JvmField
        val CONSTANT_8: String = StringDecoder.decode(byteArrayOf(), -434462480, 760501777, false)

        @JvmField
        val CONSTANT_9: String = StringDecoder.decode(byteArrayOf(), 226335124, -986650143, false)

        @JvmField
        val CONSTANT_10: String = StringDecoder.decode(byteArrayOf(), 1537156299, 1869534212, 837582181, 817634918, false)

        @JvmField
        val CONSTANT_11: String = StringDecoder.decode(byteArrayOf(), -2125815238, 1672331645, false)
    }
}
