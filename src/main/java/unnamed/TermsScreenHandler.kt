/*
 * Routes a widget deep link to a screen through the AppNavigator. handleScreen picks one branch.
 * If the query map has either of two keys, it goes to a fixed destination with a query string
 * whose one parameter holds a small JSON object. Otherwise it goes to the link's screen id, with
 * JSON built from the query map and the raw query string. Both parse methods hand off to
 * DeepLinkJson, passing this handler.
 */
package unnamed

import android.net.Uri
import org.json.JSONObject
import timber.log.Timber

class TermsScreenHandler(networkClient: AppNavigator) : DeepLinkHandler2<WidgetDeepLink> {
    @JvmField
    val networkClient: AppNavigator = networkClient

    companion object {
        /**
         * Decoded once, when the companion is initialised, and reused on every handleScreen call.
         */
        @JvmField
        val PARAM_KEY: String = StringDecoder.decodeString(311697679, ByteArray(0), 638283711, false)
    }


    override fun handleScreen(widget: WidgetDeepLink) {
        // Either query key routes to a fixed destination carrying a JSON query parameter
        if (widget.getQueryMap().containsKey(StringDecoder.decodeStringFourKeys(1789327049, -80551441, 265399565, 1092058327, ByteArray(0), false)) ||
            widget.getQueryMap().containsKey(PARAM_KEY)
        ) {
            val destination = StringDecoder.decodeStringThreeKeys(-789245199, 1859194465, ByteArray(0), 150437699, false)
            // This builder gets no scheme or path, so the built string is only the encoded query
            // part.
            val appId = Uri.Builder()
            val queryKey = StringDecoder.decodeString(763861108, ByteArray(0), 1023483062, false)
            val json = JSONObject()
            json.put(
                StringDecoder.decodeStringThreeKeys(310896720, 455442205, ByteArray(0), -428900801, false),
                StringDecoder.decodeStringFourKeys(1100668897, 971957246, -218467520, -1703620980, ByteArray(0), false)
            )
            AppNavigatorDefaults.navigateWithJsonDefaults(networkClient, destination, null, appId.appendQueryParameter(queryKey, json.toString()).build().toString(), null, false, null, null, 122, null)
        } else {
            val screenCode = widget.getScreenIdValue()
            Timber.d("Handle screenId : " + widget.getScreenIdValue())
            AppNavigatorDefaults.navigateWithJsonDefaults(networkClient, screenCode, parseDeepLink(widget.getQueryMap(), screenCode), widget.getQueryString(), null, false, null, null, 120, null)
        }
    }

    override fun parseDeepLink(deepLink: Map<String, String>?, defaultValue: String?): JSONObject? {
        return DeepLinkJson.parseWithParams(this, deepLink, defaultValue)
    }

    override fun parseJson(json: String?): JSONObject? {
        return DeepLinkJson.parseJsonString(this, json)
    }
}
