/*
 * Builds DeepLinkParams from a Uri by gathering its query parameters into a mutable map, then
 * reading a value from the uri through AccessorTable and comparing it with a decoded string
 * through InvocationTable. When they match, one decoded key-value entry is put into the map before
 * the map is converted, so that entry reaches the returned parameters. A second accessor read
 * supplies the method, with a decoded fallback, and PlatformTable supplies the uri text.
 */
package unnamed

import android.net.Uri

class DeepLinkParser : UriParser<DeepLinkParams> {

    // Calls are routed through dispatch tables by numeric code; argument slots are computed from decoded values.
    @Suppress("UNCHECKED_CAST")
    override fun parse(uri: Uri): DeepLinkParams {
        val queryMap = QueryParameters.fromUri(uri)

        // The argument array has zero or one slot, and a decoded value chooses which at run time.
        val uriValue = AccessorTable.dispatch(
            uri,
            AccessorTable.uriValueCall,
            arrayOfNulls<Any>(if (StringDecoder.decodeAfterThreeKeys(248519069, 1537121301, 594734508, byteArrayOf(-104), false).toInt() > 1) 1 else 0)
        ) as String?

        val schemeValue = StringDecoder.decodeAfterTwoKeys(-1822727766, -1830549259, byteArrayOf(), -467475324, false)
        // The array size and both slot indexes come from decoded values. If the two indexes turn
        // out equal, schemeValue is written second and takes that slot.
        val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeLeadingBytes(byteArrayOf(), 1889067367, 1463623358, false).toInt() > 1) 2 else 1)
        compareArgs[if (StringDecoder.decodeAfterThreeKeys(248519069, 1537121301, 594734508, byteArrayOf(-104), false).toInt() > 1) 1 else 0] = uriValue
        compareArgs[if (StringDecoder.decodeAfterOneKey(1608275039, byteArrayOf(89), 1928504821, false).toInt() > 0) 1 else 0] = schemeValue
        // The result is cast to Boolean, so any other result type throws here.
        val isValidScheme = InvocationTable.dispatch(
            null,
            InvocationTable.equalsCall,
            compareArgs
        ) as Boolean

        // The put must run before the map conversion below, or the added entry would be missing
        // from queryParams.
        if (isValidScheme) {
            val entryKey = StringDecoder.decodeLeadingBytes(byteArrayOf(), 1360560136, -1349188578, false)
            val entryValue = StringDecoder.decodeAfterFourKeys(1317486367, -1207168405, -838140696, 814641006, byteArrayOf(48), false)
            val putArgs = arrayOfNulls<Any>(if (StringDecoder.decodeLeadingBytes(byteArrayOf(), 1889067367, 1463623358, false).toInt() <= 3) 2 else 3)
            putArgs[if (StringDecoder.decodeAfterThreeKeys(248519069, 1537121301, 594734508, byteArrayOf(-104), false).toInt() > 1) 1 else 0] = entryKey
            putArgs[if (StringDecoder.decodeAfterOneKey(1608275039, byteArrayOf(89), 1928504821, false).toInt() <= 0) 0 else 1] = entryValue
            InvocationTable.dispatch(queryMap, InvocationTable.putCall, putArgs)
        }

        // A null result falls back to a decoded default, so method is never null.
        val method = AccessorTable.dispatch(
            uri,
            AccessorTable.uriValueCall,
            arrayOfNulls<Any>(0)
        ) as String? ?: StringDecoder.decodeAfterTwoKeys(1968090585, 1288979282, byteArrayOf(), 1232589188, false)

        val queryParams = AccessorTable.dispatch(
            null,
            AccessorTable.mapConvertCall,
            arrayOf<Any?>(queryMap)
        ) as Map<String, String>

        // The uri text is cast to a non-null String, so a null result throws.
        return DeepLinkParams(
            method,
            queryParams,
            PlatformTable.dispatch(uri, PlatformTable.uriTextCall, arrayOfNulls<Any>(0)) as String
        )
    }

}
