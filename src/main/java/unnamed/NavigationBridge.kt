/*
 * Handles web-view plugin calls for navigation. The launch method routes an action name to one of
 * three handlers. Each handler builds a Destination.Screen request for the host and then reports
 * completion for the callback id. Unrecognised actions end in abort. Page navigation reads a data
 * map and a path from the JSON, and forwards the opened screen's JSON results back to the host as
 * dispatched events.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.service.ChatbotAction
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class NavigationBridge(
    moduleHost: ModuleHost,
) : PluginBridge(moduleHost) {

    override fun launch(lazy: kotlin.Lazy<CoroutineScope>, callbackId: String, action: String, json: JSONObject) {
        // Selects the handler by the action's hash and confirms the match before running it
        when (action.hashCode()) {
            3202370 -> if (StringCallDispatcher.call(action, StringCallDispatcher.MATCHES_CASE, arrayOf<Any?>()) as Boolean) {
                handleChatbotAction(callbackId, json)
                return
            }
            3529469 -> if (StringCallDispatcher.call(action, StringCallDispatcher.MATCHES_CASE, arrayOf<Any?>()) as Boolean) {
                navigateToPage(callbackId, json)
                return
            }
            94756344 -> if (StringCallDispatcher.call(action, StringCallDispatcher.MATCHES_CASE, arrayOf<Any?>()) as Boolean) {
                navigateToMain(callbackId)
                return
            }
        }
        // Reached when the hash is not listed or the confirming check fails, so no handler runs
        // and no callback id is completed.
        abort()
    }

    private fun navigateToPage(callbackId: String, json: JSONObject) {

        // Null when optJsonObject yields nothing, so the screen opens without a data map.
        val data = json.optJsonObject(StringDecoder.decode(-122890655, 1695918158, byteArrayOf(), false))?.toStringMap()
        val path = json.readString(StringDecoder.decode(byteArrayOf(), 993545257, -1812260976, -1646041883, false))

        // Main is chosen only when the path equals the second decoded value. The first decoded
        // value and any other path both give None.
        val popUpTo = if (path != StringDecoder.decode(-1603465246, -889022240, byteArrayOf(), 607036280, 1811138819, false)) {
            if (path == StringDecoder.decode(1374664741, -1952766025, byteArrayOf(), false)) AppNavPopUpTo.Main else AppNavPopUpTo.None
        } else {
            AppNavPopUpTo.None
        }
        host.navigate(
            Destination.Screen.Open(
                data = data,
                popUpTo = popUpTo,
                onResult = { result -> dispatchResult(result) },
            ),
        )

        // Completion is sent as soon as navigate returns, not when the opened screen later reports
        // a result.
        complete(callbackId)
    }

    private fun handleChatbotAction(callbackId: String, json: JSONObject) {
        val actionName = json.readString(StringDecoder.decode(757022453, -185174135, byteArrayOf(), 1861187647, -2018957765, false))

        // An unknown or missing action name falls back to Hide instead of failing.
        val chatbotAction = ChatbotAction.entries.firstOrNull { it.label == actionName }
            ?: ChatbotAction.Hide

        // The when has no else branch, so adding a ChatbotAction entry needs a matching branch
        // here.
        val dismissAction = when (chatbotAction) {
            ChatbotAction.Hide -> DismissAction.Hide(
                type = json.optJsonObject(StringDecoder.decode(-122890655, 1695918158, byteArrayOf(), false))?.getTypeString(),
            )

            ChatbotAction.OpenWeb -> DismissAction.OpenWeb(
                module = json.parseWebTarget(StringDecoder.decode(byteArrayOf(), -1613322375, -1510214777, -880854355, false)),
                type = json.optJsonObject(StringDecoder.decode(-122890655, 1695918158, byteArrayOf(), false))?.getTypeString(),
            )

            ChatbotAction.Login -> DismissAction.Login
            ChatbotAction.GoToMain -> DismissAction.GoToMain
        }

        host.navigate(
            Destination.Screen.CloseWebView(
                close = StringDecoder.decode(-1039462946, -1251983382, -1859360898, byteArrayOf(), false).toInt() > 0,
                action = dismissAction,
            ),
        )

        complete(callbackId)
    }

    private fun navigateToMain(callbackId: String) {

        host.navigate(
            Destination.Screen.CloseWebView(
                close = StringDecoder.decode(1014145421, -1502797219, byteArrayOf(95), -845273407, false).toInt() > 1,
            ),
        )

        complete(callbackId)
    }

    private fun dispatchResult(result: JSONObject) {
        // Converts the opened screen's JSON result into a dispatch event for the host.
        host.dispatch(EventFactory.Events.Dispatch.fromJson(result))
    }

    companion object {
        /**
         * Four decoded constants, computed once when the companion object is initialised.
         */
        @JvmField
        val BRIDGE_NAME: String = StringDecoder.decode(-1960559649, 769904383, 496328650, byteArrayOf(), -239804354, false)

        @JvmField
        val ACTION_NAVIGATE_PAGE: String = StringDecoder.decode(byteArrayOf(), 373746739, -1647234802, -791763520, 146636677, false)

        @JvmField
        val ACTION_NAVIGATE_MAIN: String = StringDecoder.decode(1139004039, byteArrayOf(), 1993585224, 95565159, 333956144, false)

        @JvmField
        val ACTION_NAVIGATE_CHATBOT: String = StringDecoder.decode(byteArrayOf(), -941018063, 1731389727, -957276587, -1874841747, false)
    }
}
