/*
 * Turns a deep-link Uri into DeepLinkData: from comes from one query parameter with a fallback
 * default, and responses from the whole parameter map passed through MapCallDispatcher.
 */
package unnamed

import android.net.Uri

class UriRequestMapper : DeepLinkParser<DeepLinkData> {
    override fun parse(uri: Uri): DeepLinkData {
        // The map is read once and shared by both fields.
        val map = uri.queryParameterMap
        return DeepLinkData(
            from = extractValue(map, STLbgcz.STLbgdu(-844840525, byteArrayOf(), -546937217, -1069368960, 909361345, false))
                ?: STLbgcz.STLbgdw(-562392979, 99315533, 756083081, ByteArray(0), 23624542, false),
            // The response map is built from the query parameters through an indirect call
            @Suppress("UNCHECKED_CAST")
            responses = MapCallDispatcher.dispatch(null, MapCallDispatcher.responsesMethodId, arrayOf<Any?>(map))
                as Map<String, String>,
        )
    }
}
