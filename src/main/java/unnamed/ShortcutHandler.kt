/*
 * Routes a shortcut deep link to a screen. The link's action name is mapped to a ShortcutType. The
 * market type switches the main screen to the product tab. Every other case navigates to a screen
 * ID with JSON built from the link's query map, along with the raw query string.
 */
package unnamed

import com.dalridex.oqf.app.feature.widget.shortcut.presentation.model.ShortcutType
import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import org.json.JSONObject
import timber.log.Timber

class ShortcutHandler(
    val navigator: AppNavigator,
) : DeepLinkHandler2<ShortcutDeepLink> {
    override fun onDeepLinkResult(deepLink: ShortcutDeepLink) {
        // fromName can return null, which the safe call below handles.
        val shortcutType = ShortcutType.fromName(deepLink.actionName)
        Timber.d("Handle shortcut : " + shortcutType + " <- " + deepLink.actionName)
        // A null type, or a type whose screenId is null, falls back to a decoded default ID.
        val screenId = shortcutType?.screenId
            ?: StringDecoder.decodeStringC(byteArrayOf(), -988751008, 178353609, 1521270392, false)
        Timber.d("Handle screenId : " + screenId)
        // Unknown shortcuts fall back to the default target screen
        val target = screenId
        // The market branch ignores the screen ID and the query parameters.
        if (shortcutType == ShortcutType.MARKET) {
            val navigateToTabAction = NavigationEvent.NavigateToTab(
                tabId = MainTabId.PRODUCT,
            )
            navigator.setController(navigateToTabAction)
        } else
            navigator.navigateWithJson(
                target = target,
                json = parseDeepLink(deepLink.queryMap, target),
                originJson = deepLink.queryString,
            )
    }

    /**
     * Delegates to the interface's default parsing unchanged.
     */
    override fun parseDeepLink(
        map: Map<String, String>,
        screenId: String
    ): JSONObject {
        val parseWithParams = super.parseDeepLink(map, screenId)
        return parseWithParams
    }

    /**
     * Delegates to the interface's default JSON parsing unchanged.
     */
    override fun parseJson(jsonString: String): JSONObject {
        val parseJsonString = super.parseJson(jsonString)
        return parseJsonString
    }
}
