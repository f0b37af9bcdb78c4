/*
 * Turns a deep-link Uri into a ShortcutDeepLink. It parses the query into a map, takes one named
 * parameter as the intent type, derives an argument map through ParamDispatch, and pulls extra
 * data through Dispatcher.
 */
package unnamed

import android.net.Uri

class UriConverterImpl : UriConverter<ShortcutDeepLink> {
    override fun convert(uri: Uri): ShortcutDeepLink {
        val map = QueryParser.getQueryParameterMap(uri)
        val o1 = ShortcutDeepLink.CREATOR
        val s1 = getParameter(map, StringDecoder.decodeStringI(-500628340, byteArrayOf(), 173384583, false))
        // When the named query parameter is absent, the fallback decoded string becomes the intent
        // type.
        val appIntentType = s1 ?: StringDecoder.decodeStringC(-852976306, -754969843, -1415650703, ByteArray(0), false)
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesFourth(-2042665462, 300939766, -427824609, byteArrayOf(-93), -1053771837, false)) > 0) 1 else 0)
        os1[if (Integer.parseInt(StringDecoder.decodeStringO(-374173389, 1662917416, byteArrayOf(-111), false)) > 1) 1 else 0] = map
        // The result is cast unchecked to Map<String, String>, so wrong element types surface only
        // when entries are read.
        val args1 = ParamDispatch.dispatchByCode(null, ParamDispatch.decodedIntConst181, os1) as Map<String, String>
        // The returned value may be null, so chextraData is optional.
        val chextraData = Dispatcher.dispatch(uri, Dispatcher.dispatchCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringO(-374173389, 1662917416, byteArrayOf(-111), false)) <= 1) 0 else 1)) as String?
        return ShortcutDeepLink(
            appIntentType = appIntentType,
            args1 = args1,
            chextraData = chextraData
        )
    }
}
