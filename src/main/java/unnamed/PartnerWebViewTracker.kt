/*
 * Tracks deep link data: each track call first writes a debug message through Timber, then records
 * the data in the shared DeepLinkEvents instance.
 */
package unnamed

import org.json.JSONObject
import timber.log.Timber

class PartnerWebViewTracker : DeepLinkHandler2<DeepLinkData> {
    override fun track(data: DeepLinkData) {
        Timber.d(
            StringDecoder.decodeStringF(
                -862661064, -704908745, byteArrayOf(), -1219690036, -526728763, false
            )
        )
        DeepLinkEvents.instance.record(data)
    }

    /**
     * Both parse overrides add nothing and return the interface's default result.
     */
    override fun parseDeepLink(map: Map<String, String>, s: String): JSONObject =
        super.parseDeepLink(map, s)

    override fun parseJson(s: String): JSONObject =
        super.parseJson(s)
}
