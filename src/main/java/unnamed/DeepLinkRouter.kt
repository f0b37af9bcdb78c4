/*
 * Turns a deep-link Uri into a DeepLinkTarget by reading its query parameters into a map and
 * choosing a route from one decoded parameter.
 */
package unnamed

import android.net.Uri

import com.dalridex.oqf.core.presentation.main.presentation.MainTabId

class DeepLinkRouter : DeepLinkParser<DeepLinkTarget> {
    override fun parse(uri: Uri): DeepLinkTarget {
        val params = UriQueryParser.getQueryParameterMap(uri)
        // The route name is looked up in the query map under a decoded key and compared with
        // decoded route names. A missing or unmatched value falls through to UnknownRoute, which
        // keeps the original uri.
        return when (extractValue(params, StringDecoder.decodeStringE(881275685, 170979708, 1553274469, byteArrayOf(), 1903665684, false))) {
            StringDecoder.decodeStringC(1308807277, 1137294698, -2003813626, 19538378, byteArrayOf(), false) ->
                DeepLinkTarget.SignRoute(parseState(params), params.dispatchByCode())

            // The confirm flag is true only when the whole parameter map's toString equals a
            // decoded string, not when a single parameter matches.
            StringDecoder.decodeStringD(-1120977229, 567820577, -1765961335, byteArrayOf(), false) ->
                DeepLinkTarget.ConfirmRoute(
                    params.toString() == StringDecoder.decodeStringG(-824921092, byteArrayOf(-41), -2032630104, 283530789, false),
                    params.dispatchByCode()
                )

            // The tab argument is null when the parameter is absent or its hash matches none of
            // the four constants. Any string that shares one of those hash codes selects the same
            // tab.
            StringDecoder.decodeStringC(-1080172645, 559261742, 987148, 721276056, byteArrayOf(), false) -> DeepLinkTarget.MainRoute(
                parseState(params), extractValue(params, StringDecoder.decodeStringF(byteArrayOf(), 891418176, -715110550, -1147626450, false))?.let { raw ->
                // tab names are matched by their hash codes
                when (raw.hashCode()) {
                    93121264 -> MainTabId.ASSET
                    1928999635 -> MainTabId.INVESTMENT
                    3208415 -> MainTabId.HOME
                    -309474065 -> MainTabId.PRODUCT
                    else -> null
                }
            }
            )

            else -> DeepLinkTarget.UnknownRoute(uri)
        }
    }
}
