/*
 * Handles bridge requests that either open a page or close a pop-up, and answers each caller
 * through openPage using its callback id. launch compares the action with messageText and tagText
 * to choose a path, and reports any other action as unsupported. The open path runs in a
 * coroutine, reads a URL from the params, and asks the host to navigate to it. It replies only
 * from the navigation callback, after the page is dismissed or completes. The fallback path
 * replies right after requesting the pop-up close.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class OpenRequestHandler(
    moduleHost: ModuleHost,
) : PluginBridge(moduleHost) {

    /**
     * The lazy scope is resolved only in the open branch, so the other branches never create it.
     */
    override fun launch(scope: Lazy<CoroutineScope>, callbackId: String, action: String, params: JSONObject) {
        if (action == messageText) {
            open(scope.value, callbackId, params)
        } else if (action == tagText) {
            openViaFallback(callbackId, params)
        } else {
            onUnsupportedAction()
        }
    }

    private fun open(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        scope.launch {
            // The elvis fallback supplies a second decoded string when the key is missing, so url
            // is never null here.
            val url = optString(params, StringDecoder.decodeStringTrailing(-1772344580, -459392610, -679008323, byteArrayOf(), false))
                ?: StringDecoder.decodeStringTrailing(-2048407894, -1138586798, -595454956, byteArrayOf(), false)
            host.navigate(NavigationEvent.OpenUrl(url) { result ->
                when (result) {
                    // A dismissed page still answers the callback, but adds no result data to the
                    // response.
                    OpenResult.Dismissed -> openPage(callbackId)
                    // Hands the page's result back to the caller in the response JSON.
                    is OpenResult.Completed -> openPage(callbackId) { json ->
                        putValue(
                            json,
                            StringDecoder.decodeStringSplit(406290519, -307505163, byteArrayOf(), 1771298240, 547008431, false),
                            result.data,
                        )
                    }
                }
            })
        }
    }

    private fun openViaFallback(callbackId: String, params: JSONObject) {
        val closePageOnSuccess = getBoolean(
            params,
            StringDecoder.decodeStringLeading(byteArrayOf(), 1656656263, -120918714, 1585975815, -533825834, false),
        )
        // The close flag comes from the params, and the reply does not wait for any navigation
        // result.
        host.navigate(NavigationEvent.ClosePopUp(closePageOnSuccess))
        openPage(callbackId)
    }

    companion object {
        @JvmField
        val titleText = StringDecoder.decodeStringN(446298854, byteArrayOf(), -1282713288, false)
        @JvmField
        val messageText = StringDecoder.decodeStringKeyed(1213038615, byteArrayOf(), -1583744105, 165123602, false)
        @JvmField
        val tagText = StringDecoder.decodeStringN(-1982310274, byteArrayOf(), 1415607225, false)
        @JvmField
        val labelText = StringDecoder.decodeStringA(byteArrayOf(), -734458345, 92938224, false)
        @JvmField
        val fallbackText = StringDecoder.decodeStringA(byteArrayOf(), 682643915, -1796154378, false)
    }
}
