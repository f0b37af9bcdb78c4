/*
 * Turns a JSON page response into navigation to a page destination, gated by a runtime check.
 * launch asks TrustedConstants.dispatch for the guardProbe result. On true, root goes to
 * onPageLoaded, which parses it with SectionedPageParser, hands the Destination.Page to
 * navigator() and then calls finish with the url. On false, abort is called and nothing is parsed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class PageLoader2(@JvmField val moduleHost: ModuleHost) : PluginBridge(moduleHost) {
    companion object {
        @JvmField
        val TAG_LOAD: String = StringDecoder.decodeStringI(
            -759985435,
            byteArrayOf(),
            17461172,
            430364071,
            738849459,
            false,
        )

        @JvmField
        val TAG_PAGE: String = StringDecoder.decodeStringB(
            byteArrayOf(),
            -1950345930,
            754029124,
            false,
        )
    }

    /**
     * Navigation runs before finish(url), so if parsing or navigation throws, finish is not
     * reached.
     */
    private fun onPageLoaded(url: String, root: JSONObject) {
        handleResponse(root)
        finish(url)
    }

    /**
     * flags is true only when its decoded value parses to more than 1. parserVersion is 2 when its
     * decoded value parses to 3 or less and 3 otherwise; for example, a parsed 5 gives 3.
     */
    private fun handleResponse(root: JSONObject) {
        navigator().navigate(
            Destination.Page(
                SectionedPageParser.parseSectionedPageResponse(
                    loader = this,
                    root = root,
                    responseLabel = StringDecoder.decodeStringL(
                        645407884,
                        1892962582,
                        1742292976,
                        165542658,
                        byteArrayOf(),
                        false,
                    ),
                    flags = StringDecoder.decodeStringG(
                        -2096579044,
                        1244636225,
                        -19173257,
                        byteArrayOf(1),
                        false,
                    ).toInt() > 1,
                    parserVersion = if (StringDecoder.decodeStringJ(
                            1873446180,
                            617808131,
                            byteArrayOf(102),
                            1231980203,
                            1492496547,
                            false,
                        ).toInt() <= 3
                    ) 2 else 3,
                    options = null,
                ),
            ),
        )
    }

    override fun launch(scope: Lazy<CoroutineScope>, url: String, artistId: String, root: JSONObject) {
        // Runtime check resolved through the dispatch table
        var guardResult = TrustedConstants.dispatch(null, TrustedConstants.guardProbe, arrayOf<Any?>()) as Boolean
        if (guardResult) {
            onPageLoaded(url, root)
        } else {
            abort()
        }
    }
}
