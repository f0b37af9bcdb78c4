/*
 * Builds a DeepLink from a Uri's query map: one looked-up value, or a fallback when it is absent,
 * becomes state, and the map run through MAP_TRANSFORM becomes parameters.
 */
package unnamed

import android.net.Uri

class DeepLinkParserImpl : DeepLinkParser<DeepLink> {

    /**
     * dispatch returns an untyped value, so the Map cast below is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseDeepLink(uri: Uri): DeepLink {
        val queryParams = uri.getQueryParameterMap()
        return DeepLink(
            state = queryParams.findValue(
                StringCipher.decode(422358908, 1357266624, 830281131, -1469087832, byteArrayOf(), false)
            ) ?: StringCipher.decode(74146034, 1582858996, byteArrayOf(), 761457235, 47655692, false),
            parameters = CallDispatcher.dispatch(
                null,
                CallDispatcher.MAP_TRANSFORM,
                arrayOf<Any?>(queryParams),
            ) as Map<String, String>,
        )
    }
}
