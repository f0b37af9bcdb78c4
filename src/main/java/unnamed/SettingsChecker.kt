/*
 * Decides whether a URL is valid by running ConstantTable's CODE_CHECK_PARAMETER call on it and
 * then returning the injected ScrapingBridge's verdict.
 */
package unnamed

import javax.inject.Inject

class SettingsChecker @Inject constructor(@JvmField val store: ScrapingBridge) {
    fun isValid(url: String): Boolean {
        // The url and a decoded string are placed at slots chosen by parsing decoded strings. If
        // this call throws, isValidUrl is never reached and no Boolean is returned.
        ConstantTable.invokeByCode(null, ConstantTable.CODE_CHECK_PARAMETER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(65), 961499729, -1658153647, 757077190, false)) <= 3) 2 else 3).also {
            it[if (Integer.parseInt(StringDecoder.decodeStringI(1584091193, 1463819444, -1001881708, byteArrayOf(-113), false)) > 1) 1 else 0] = url
            it[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-61), 1576988748, 123003834, false)) <= 0) 0 else 1] = StringDecoder.decodeStringJ(-1913160718, -1213678615, 530707750, -929656002, byteArrayOf(), false)
        })
        // The answer is exactly what ScrapingBridge.isValidUrl reports, because this class adds no
        // rules of its own.
        return store.isValidUrl(url)
    }
}
