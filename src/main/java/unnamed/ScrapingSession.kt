/*
 * Takes named actions arriving on a channel with a JSON payload and turns each into a navigation
 * request on the host, a back-press setting, or an asynchronous host request whose result is sent
 * back on the same channel. launch picks the handler from an integer computed for the action
 * string plus a confirming check, and anything unmatched falls through to abort. Every handler
 * except goHome ends by calling finish(channelId). openNativePage delays that call until the
 * destination returns, and the coroutine handlers call it with the host's response payload from
 * inside the launched coroutine. host and session are not declared here and come from
 * PluginBridge.
 */
package unnamed

import android.os.Bundle
import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import javax.inject.Inject
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Built through injection; the ModuleHost goes straight to PluginBridge and is not kept by this
 * class.
 */
class ScrapingSession @Inject constructor(
    moduleHost: ModuleHost,
) : PluginBridge(moduleHost) {

    /**
     * scopeProvider is Lazy, so a CoroutineScope is obtained only for the four actions that launch
     * coroutines: closeWeb, closeAndBackTo, completeBackTo and getScreenInfo. Synchronous actions
     * never read it. An action matching no branch reaches abort after the when.
     */
    override fun launch(
        scopeProvider: Lazy<CoroutineScope>,
        channelId: String,
        action: String,
        payload: JSONObject,
    ) {
        // The action is matched by hash first; each branch confirms the match before handling it.
        when (ConstantTable.invokeByCode(
            action,
            ConstantTable.decodedIntConstant139,
            arrayOf(),
        ) as Int) {
            // Each branch returns after its handler. A code that matches but fails the confirming
            // check does not try other branches; it leaves the when and ends in abort.
            1493511781 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    exitRoute(channelId)
                    return
                }
            }
            764480513 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    setBackDispatchDisabled(channelId)
                    return
                }
            }
            1671809244 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    setBackDispatchEnabled(channelId)
                    return
                }
            }
            1092817468 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    // The scope is taken from scopeProvider here, at the point of use, and cast to
                    // CoroutineScope for the handler.
                    closeWeb(
                        ConstantTable.invokeByCode(scopeProvider, ConstantTable.lazyValueCode, arrayOf()) as CoroutineScope,
                        channelId,
                        payload,
                    )
                    return
                }
            }
            -100773023 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    closeAndBackTo(
                        ConstantTable.invokeByCode(scopeProvider, ConstantTable.lazyValueCode, arrayOf()) as CoroutineScope,
                        channelId,
                        payload,
                    )
                    return
                }
            }
            591724635 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    completeBackTo(
                        ConstantTable.invokeByCode(scopeProvider, ConstantTable.lazyValueCode, arrayOf()) as CoroutineScope,
                        channelId,
                    )
                    return
                }
            }
            -715441360 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    getScreenInfo(
                        ConstantTable.invokeByCode(scopeProvider, ConstantTable.lazyValueCode, arrayOf()) as CoroutineScope,
                        channelId,
                        payload,
                    )
                    return
                }
            }
            1359248860 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    openMainTab(channelId, payload)
                    return
                }
            }
            1092796681 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    // goHome sends no reply on the channel, unlike every other handler.
                    goHome()
                    return
                }
            }
            187958017 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    openNativePage(channelId, payload)
                    return
                }
            }
            -1263202134 -> {
                if (StringOpTable.invokeCode(action, StringOpTable.opCode064, arrayOf()) as Boolean) {
                    openWeb(channelId, payload)
                    return
                }
            }
        }
        // Reached for unknown actions and for codes whose confirming check returned false.
        abort()
    }

    private fun goHome() {
        // Navigates without calling finish, so the caller of this action gets no completion on its
        // channel.
        host.navigate(Destination.NavigationAction.Home)
    }

    /**
     * The tab id is optional. When it is absent or matches none of the four tab strings,
     * firstOrNull yields null and the route is built with a null mainTab. initialAnimation
     * defaults to false when the key is missing.
     */
    private fun openMainTab(channelId: String, payload: JSONObject) {
        val requestedTabId = payload.readOptionalString(
            StringDecoder.decodeStringB(-1440125831, byteArrayOf(), -1054268681, false)
        )
        val mainTab =
            MainTabId.values().firstOrNull {
                // This when has no else branch, so it must stay exhaustive over MainTabId. Adding
                // an enum value stops compilation here until that value gets its own string.
                when (it) {
                    MainTabId.HOME -> StringDecoder.decodeStringE(-848295858, -143369796, byteArrayOf(), 1799456867, false)
                    MainTabId.ASSET -> StringDecoder.decodeStringK(110977643, -292077851, 1253379592, 1845622893, byteArrayOf(), false)
                    MainTabId.PRODUCT -> StringDecoder.decodeStringD(-2068916243, byteArrayOf(), 1881996129, -1855569971, false)
                    MainTabId.INVESTMENT -> StringDecoder.decodeStringC(byteArrayOf(), -375106382, 245583441, 873842301, false)
                } == requestedTabId
            }
        val initialAnimation = payload.readOptionalBoolean(
            StringDecoder.decodeStringA(1936469445, 600428903, byteArrayOf(), false)
        ) ?: false

        val route = Destination.NavigationAction.MainTabRoute(
            mainTab = mainTab,
            initialAnimation = initialAnimation,
        )
        // The event is sent on session.events before host.navigate runs. Its body is a JSONObject
        // under one key holding a single true flag.
        session.events.emit(
            JSONObject()
                .putString(
                    StringDecoder.decodeStringK(-1134454637, -1365446013, 1473630819, -132620483, byteArrayOf(), false),
                    JSONObject()
                        .putBoolean(StringDecoder.decodeStringC(byteArrayOf(), 643589218, 762461433, 624417298, false), true),
                ),
        )
        // finish runs only after the event emission and the navigate call have both returned.
        host.navigate(route)
        finish(channelId)
    }

    /**
     * The url key is read with readField, while the next key is optional.
     */
    private fun openWeb(channelId: String, payload: JSONObject) {
        Timber.d("openWeb request : $payload")
        val url = payload.readField(
            StringDecoder.decodeStringG(byteArrayOf(), -1689986568, -971576930, -674898511, 915643967, false)
        )
        val title = payload.readOptionalString(
            StringDecoder.decodeStringJ(1124056376, -85013869, 450134460, byteArrayOf(), -2053558195, false)
        )
        // The optional value read into title decides the transition type. A null value or the
        // first string gives Screen, the second gives Modal and the third gives None. Any other
        // value throws ValueNotAllowedParam, naming the key, the three accepted strings and the
        // value received.
        val transition =
            when (title) {
                null, StringDecoder.decodeStringF(-624009534, 99070298, 348192067, byteArrayOf(), false) -> AppNavTransitionType.Screen
                StringDecoder.decodeStringI(1537338125, -1329274575, byteArrayOf(), 1517409052, 1818996666, false) -> AppNavTransitionType.Modal
                StringDecoder.decodeStringC(byteArrayOf(), 292146469, 582285913, -1385383816, false) -> AppNavTransitionType.None
                else -> throw RegistrationException.ValueNotAllowedParam(
                    StringDecoder.decodeStringJ(1124056376, -85013869, 450134460, byteArrayOf(), -2053558195, false),
                    listOf(
                        StringDecoder.decodeStringF(-624009534, 99070298, 348192067, byteArrayOf(), false),
                        StringDecoder.decodeStringI(1537338125, -1329274575, byteArrayOf(), 1517409052, 1818996666, false),
                        StringDecoder.decodeStringC(byteArrayOf(), 292146469, 582285913, -1385383816, false)
                    ),
                    title,
                )
            }
        // Unlike the transition value, an absent or unrecognised popUpTo never throws and falls
        // back to AppNavPopUpTo.None.
        val popUpTo = payload.readOptionalString(
            StringDecoder.decodeStringWithSeeds(byteArrayOf(), 1599291279, -394623068, false)
        )
        val popUpToScreen =
            when (popUpTo) {
                // This is the same decode call that selects AppNavTransitionType.None above, so
                // one string means None for both settings.
                StringDecoder.decodeStringC(byteArrayOf(), 292146469, 582285913, -1385383816, false) -> AppNavPopUpTo.None
                StringDecoder.decodeStringC(byteArrayOf(), 1698783477, -1980997765, -270685706, false) -> AppNavPopUpTo.Main
                StringDecoder.decodeStringG(byteArrayOf(), -1332097313, -1456644580, -1863388960, 151865609, false) -> AppNavPopUpTo.Current
                else -> AppNavPopUpTo.None
            }
        // onResult forwards the page's later result to openWebResult.
        host.navigate(
            Destination.NavigationAction.OpenWeb(
                url = url,
                transitionType = transition,
                popUpToScreen = popUpToScreen,
                onResult = { eventPayload -> openWebResult(eventPayload) },
            ),
        )
        // finish is called right after navigate and does not wait for onResult. The channel reply
        // therefore never carries the web result, which reaches the host separately through
        // dispatchEvent.
        finish(channelId)
    }

    private fun openWebResult(eventPayload: JSONObject?) {
        Timber.d("openWeb result : $eventPayload")
        // A null result is dropped silently. Otherwise WebEvent.EventFactory turns it into an
        // event for the host.
        eventPayload?.let { host.dispatchEvent(WebEvent.EventFactory.create(it)) }
    }

    private fun openNativePage(channelId: String, payload: JSONObject) {
        // The destination id is read with readField. This handler does not call finish itself; the
        // reply is left to openNativePageResult.
        val destinationId = payload.readField(
            StringDecoder.decodeStringG(byteArrayOf(), -169535456, 259937285, 1692961739, -569181473, false)
        )
        // Only this destination receives arguments built from the payload; any other gets the table's default bundle.
        val args: Bundle? =
            if (destinationId == StringDecoder.decodeStringJ(-1933349114, -1247284227, -1524157775, byteArrayOf(), 1737948916, false)) {
                // parameterKey and the key passed to readInt come from identical decode calls. The
                // int is therefore stored in the bundle under the same key it was read from, so
                // both must change together.
                val parameterKey = StringDecoder.decodeStringI(1067955568, 1699259900, byteArrayOf(), -844542459, -561720318, false)
                val parameter = payload.readInt(
                    StringDecoder.decodeStringI(1067955568, 1699259900, byteArrayOf(), -844542459, -561720318, false)
                )
                // The first pair carries the parameter and the second is built with no arguments.
                // The array is then turned into the Bundle passed as arguments.
                val pairs = arrayOf(
                    ConstantTable.invokeByCode(null, ConstantTable.pairCode, arrayOf<Any?>(parameterKey, parameter)) as Pair<*, *>,
                    ConstantTable.invokeByCode(null, ConstantTable.pairCode, arrayOf()) as Pair<*, *>,
                )
                DispatchTable.buildPairsArray(null, DispatchTable.pairsToBundleCode, arrayOf<Any?>(pairs))
            } else {
                // Every other destination id gets whatever bundle this table call returns, which
                // may be null given the Bundle? cast.
                BundleTable.invokeBundleCode(null, BundleTable.fallbackBundleCode, arrayOf())
            } as Bundle?
        host.navigate(
            Destination.NavigationAction.OpenNativePage(
                destinationId = destinationId,
                arguments = args,
                onResult = { bundle -> openNativePageResult(channelId, bundle) },
            ),
        )
    }

    private fun openNativePageResult(channelId: String, result: Bundle?) {
        // The returned bundle is only logged; finish replies without it.
        Timber.d("openNativePage result : $result ")
        finish(channelId)
    }

    private fun getScreenInfo(scope: CoroutineScope, channelId: String, payload: JSONObject) {
        // The request id is read inside the coroutine. optString does not throw on a missing key
        // and returns its default instead.
        scope.launch {
            val requestId = payload.optString(KEY_REQUEST_ID)
            // finish runs inside the coroutine once host.requestScreenInfo returns, replying with
            // the payload field of its response.
            finish(channelId, host.requestScreenInfo(requestId).payload)
        }
    }

    private fun closeWeb(scope: CoroutineScope, channelId: String, payload: JSONObject) {
        scope.launch {
            val requestId = payload.optString(KEY_REQUEST_ID)
            // Same pattern as getScreenInfo: the reply is sent only after
            // host.requestCloseWebScreen returns inside the launched coroutine.
            finish(channelId, host.requestCloseWebScreen(requestId).payload)
        }
    }

    private fun closeAndBackTo(scope: CoroutineScope, channelId: String, payload: JSONObject) {
        scope.launch {
            val requestId = payload.optString(KEY_REQUEST_ID)
            // The back target is read with optString, so a missing key does not throw and the host
            // receives the default value.
            val backTarget = payload.optString(KEY_BACK_TARGET)
            finish(channelId, host.requestCloseAndBackTo(requestId, backTarget).payload)
        }
    }

    private fun completeBackTo(scope: CoroutineScope, channelId: String) {
        scope.launch {
            // The payload is not consulted here; the request id is always the literal passed in
            // this call.
            finish(channelId, host.requestBackRequest(requestId = "").payload)
        }
    }

    private fun setBackDispatchEnabled(channelId: String) {
        // Turns back-press forwarding to the web content on, then replies at once without waiting
        // on navigation.
        host.navigate(
            Destination.NavigationAction.SetShouldDispatchBackPressedToWeb(
                shouldDispatchBackPressedToWeb = true,
            ),
        )
        finish(channelId)
    }

    private fun setBackDispatchDisabled(channelId: String) {
        // Mirror of setBackDispatchEnabled with the flag set to false.
        host.navigate(
            Destination.NavigationAction.SetShouldDispatchBackPressedToWeb(
                shouldDispatchBackPressedToWeb = false,
            ),
        )
        finish(channelId)
    }

    private fun exitRoute(channelId: String) {
        // ExitRoute is requested first, and the channel reply is sent after navigate returns.
        host.navigate(Destination.NavigationAction.ExitRoute)
        finish(channelId)
    }

    /**
     * These payload keys are decoded once, when the companion initialises. Of them, the handlers
     * here read only KEY_REQUEST_ID and KEY_BACK_TARGET; every other key is decoded inline at its
     * point of use.
     */
    companion object {
        @JvmField val KEY_OPEN_TAB = StringDecoder.decodeStringB(1565807907, byteArrayOf(), -1652667977, false)
        @JvmField val KEY_TAB_ID = StringDecoder.decodeStringH(1259915282, byteArrayOf(), -969136755, 603171166, 313866441, false)
        @JvmField val KEY_URL = StringDecoder.decodeStringB(757622878, byteArrayOf(), -948307177, false)
        @JvmField val KEY_TITLE = StringDecoder.decodeStringJ(1375800353, -1155642020, -208849883, byteArrayOf(), 1358885954, false)
        @JvmField val KEY_TRANSITION = StringDecoder.decodeStringJ(-113557428, -1282882699, 758002238, byteArrayOf(), 1239688201, false)
        @JvmField val KEY_POP_UP_TO = StringDecoder.decodeStringK(-183846175, -1309085975, -495401124, -899028361, byteArrayOf(), false)
        @JvmField val KEY_ACTION = StringDecoder.decodeStringK(1447557255, -755930090, 834027745, 1643259665, byteArrayOf(), false)
        @JvmField val KEY_REQUEST_ID = StringDecoder.decodeStringK(-2049970494, -2097266836, 119755437, 393461099, byteArrayOf(), false)
        @JvmField val KEY_CLOSE_MODE = StringDecoder.decodeStringI(775453426, 913489141, byteArrayOf(), -1294862151, 201219816, false)
        @JvmField val KEY_BACK_TARGET = StringDecoder.decodeStringI(-158175088, -750174528, byteArrayOf(), 1211547053, -1629744585, false)
        @JvmField val KEY_RESULT = StringDecoder.decodeStringA(716452813, -1185726879, byteArrayOf(), false)
        @JvmField val KEY_PAYLOAD = StringDecoder.decodeStringF(2020382819, 853232211, -1780594662, byteArrayOf(), false)
    }
}
