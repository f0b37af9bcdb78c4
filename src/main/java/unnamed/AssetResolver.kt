/*
 * Decides whether a WebView request is answered by a locally registered path handler, and if so
 * returns that handler's response. The nested builder collects suffix and handler pairs as
 * AssetPathHandlerHolder objects, and build passes them to the private constructor.
 * shouldInterceptRequest first checks the request's host against two decoded strings. Only when
 * one of them matches does it walk the holders and let each one pick a handler for the URI. It
 * returns the first non-null WebResourceResponse, or null if there is none.
 */
package unnamed

import android.net.Uri
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader

/**
 * The constructor is private, so instances come only from ResolverBuilder.build. The matchers list
 * is read in the order that its iterator yields.
 */
class AssetResolver private constructor(
    @JvmField val matchers: List<AssetPathHandlerHolder>
) {
    /**
     * Returns null when the host matches neither accepted value, or when no holder's handler
     * produces a response; null lets the WebView continue with its normal loading.
     */
    fun shouldInterceptRequest(uri: Uri): WebResourceResponse? {
        val uriName = StringDecoder.decodeString(-1458746649, byteArrayOf(), -1866721605, 1453862112, 1947912437, false)
        val checkId = CallDispatcher.checkParameterId
        // The sizes of the argument arrays and the slots within them both depend on decoded
        // values, so the uri and its name are placed at run-time positions rather than fixed ones.
        val slotCount = StringDecoder.decodeCount(byteArrayOf(-47), 1652239466, -1521549456, false).toInt()
        // Argument slots are resolved at run time from decoded values.
        val checkArgs = arrayOfNulls<Any>(if (slotCount > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeIndex(-1259006489, 333231579, byteArrayOf(79), -250785371, -1422676171, false).toInt() > 1) 1 else 0] = uri
        checkArgs[if (StringDecoder.decodeSlot(byteArrayOf(96), -1260161279, 1052953271, 90763558, -1724255488, false).toInt() > 0) 1 else 0] = uriName
        CallDispatcher.dispatch(null, checkId, checkArgs)
        // The host is read through the dispatcher under getHostId and compared by areEqualId
        // against the first decoded host; the result is cast to Boolean, so the dispatched
        // comparison must return one.
        val host = MemberDispatcher.dispatch(uri, MemberDispatcher.getHostId,
            arrayOfNulls<Any>(if (StringDecoder.decodeIndex(-1259006489, 333231579, byteArrayOf(79), -250785371, -1422676171, false).toInt() > 1) 1 else 0)) as String?
        val expectedHost = StringDecoder.decodeText(1198113300, byteArrayOf(), -1574560427, 913683075, false)
        val equalsId = CallDispatcher.areEqualId
        val equalsArgs = arrayOfNulls<Any>(if (StringDecoder.decodeCount(byteArrayOf(-47), 1652239466, -1521549456, false).toInt() > 1) 2 else 1)
        equalsArgs[if (StringDecoder.decodeIndex(-1259006489, 333231579, byteArrayOf(79), -250785371, -1422676171, false).toInt() > 1) 1 else 0] = host
        equalsArgs[if (StringDecoder.decodeSlot(byteArrayOf(96), -1260161279, 1052953271, 90763558, -1724255488, false).toInt() > 0) 1 else 0] = expectedHost
        // Requests matching neither expected value are not handled.
        if (!(CallDispatcher.dispatch(null, equalsId, equalsArgs) as Boolean)) {
            // This second lookup runs only after the first comparison fails, and it compares the
            // host against a different decoded value.
            val otherHost = MemberDispatcher.dispatch(uri, MemberDispatcher.getHostId,
                arrayOfNulls<Any>(if (StringDecoder.decodeIndex(-1259006489, 333231579, byteArrayOf(79), -250785371, -1422676171, false).toInt() > 1) 1 else 0)) as String?
            val alternativeHost = StringDecoder.decodeLabel(1499841429, -1664691209, byteArrayOf(), false)
            val otherEqualsId = CallDispatcher.areEqualId
            val otherArgs = arrayOfNulls<Any>(if (StringDecoder.decodeCount(byteArrayOf(-47), 1652239466, -1521549456, false).toInt() <= 1) 1 else 2)
            otherArgs[if (StringDecoder.decodeIndex(-1259006489, 333231579, byteArrayOf(79), -250785371, -1422676171, false).toInt() > 1) 1 else 0] = otherHost
            otherArgs[1] = alternativeHost
            // When both comparisons fail, no matcher is consulted at all.
            if (!(CallDispatcher.dispatch(null, otherEqualsId, otherArgs) as Boolean)) {
                return null
            }
        }
        // The first matcher whose handler yields a response wins.
        val iterator = CallDispatcher.dispatch(matchers as Iterable<*>, CallDispatcher.iteratorId, arrayOf<Any>()) as Iterator<*>
        // Each holder is asked for a handler; for example, if the first holder's handler returns
        // null and the second's returns a response, the second response is returned.
        while (CallDispatcher.dispatch(iterator, CallDispatcher.hasNextId, arrayOf<Any>()) as Boolean) {
            val next = CallDispatcher.dispatch(iterator, CallDispatcher.nextId, arrayOf<Any>()) as AssetPathHandlerHolder
            val handler = next.findPathHandler(uri)
            val webResourceResponse = if (handler != null) {
                // The handler receives the URI's path, not the full URI.
                var path = MemberDispatcher.dispatch(uri, MemberDispatcher.getPathId, arrayOf<Any>()) as String?
                if (path == null) {
                    // A null path is replaced with a decoded token, so the handler is never given
                    // null.
                    path = StringDecoder.decodeToken(610183331, 1455006449, 559538892, -1994912095, ByteArray(0), false)
                }
                HandlerDispatcher.dispatch(handler, HandlerDispatcher.handleId, arrayOf<Any?>(path)) as WebResourceResponse?
            } else {
                null
            }
            // Returning at the first non-null response means that later holders are never tried
            // for this request.
            if (webResourceResponse != null) {
                return webResourceResponse
            }
        }
        // This is reached when the host was accepted but every holder either had no handler or its
        // handler produced null.
        return null
    }

    /**
     * Collects holders that are added through addPathHandler; holders are appended to the list in
     * call order.
     */
    class ResolverBuilder {
        /**
         * This list is exposed as a mutable field, so code outside the builder can also change it
         * before build is called.
         */
        @JvmField
        val matchers: MutableList<AssetPathHandlerHolder> = ArrayList()

        /**
         * Passes suffix and handler, each with a decoded name, to the dispatcher under
         * checkParameterId, then wraps both in an AssetPathHandlerHolder and appends it to
         * matchers.
         */
        fun addPathHandler(suffix: String, handler: WebViewAssetLoader.PathHandler): ResolverBuilder {
            val suffixName = StringDecoder.decodeLabel(-1195708491, 636608486, byteArrayOf(), false)
            val checkId = CallDispatcher.checkParameterId
            val suffixArgs = arrayOfNulls<Any>(if (StringDecoder.decodeString(48104476, byteArrayOf(), -1044282016, 2060863169, 1805836759, false).toInt() <= 3) 2 else 3)
            suffixArgs[if (StringDecoder.decodeOffset(182397866, byteArrayOf(0), 1581678702, false).toInt() > 1) 1 else 0] = suffix
            suffixArgs[if (StringDecoder.decodeCount(byteArrayOf(118), 324628603, -144592426, false).toInt() > 0) 1 else 0] = suffixName
            CallDispatcher.dispatch(null, checkId, suffixArgs)
            val handlerName = StringDecoder.decodeToken(-351463850, -1819228658, -1169447966, -1760600479, byteArrayOf(), false)
            val handlerCheckId = CallDispatcher.checkParameterId
            val handlerArgs = arrayOfNulls<Any>(if (StringDecoder.decodeString(48104476, byteArrayOf(), -1044282016, 2060863169, 1805836759, false).toInt() <= 1) 1 else 2)
            handlerArgs[if (StringDecoder.decodeOffset(182397866, byteArrayOf(0), 1581678702, false).toInt() > 1) 1 else 0] = handler
            handlerArgs[if (StringDecoder.decodeCount(byteArrayOf(118), 324628603, -144592426, false).toInt() > 0) 1 else 0] = handlerName
            CallDispatcher.dispatch(null, handlerCheckId, handlerArgs)
            val list = matchers
            val holder = AssetPathHandlerHolder(suffix, handler)
            val addId = MemberDispatcher.addId
            val addArgs = arrayOfNulls<Any>(if (StringDecoder.decodeCount(byteArrayOf(118), 324628603, -144592426, false).toInt() > 0) 1 else 0)
            addArgs[if (StringDecoder.decodeOffset(182397866, byteArrayOf(0), 1581678702, false).toInt() > 1) 1 else 0] = holder
            MemberDispatcher.dispatch(list, addId, addArgs) as Boolean
            // Returning the builder allows calls to be chained, ending with build.
            return this
        }

        /**
         * Hands the matchers list through CollectionDispatcher under toListId and gives the
         * resulting list to the private constructor.
         */
        fun build(): AssetResolver {
            val list = matchers
            val toListId = CollectionDispatcher.toListId
            val toListArgs = arrayOfNulls<Any>(if (StringDecoder.decodeCount(byteArrayOf(118), 324628603, -144592426, false).toInt() > 0) 1 else 0)
            toListArgs[if (StringDecoder.decodeOffset(182397866, byteArrayOf(0), 1581678702, false).toInt() <= 1) 0 else 1] = list
            @Suppress("UNCHECKED_CAST")
            val copy = CollectionDispatcher.dispatch(null, toListId, toListArgs) as List<AssetPathHandlerHolder>
            return AssetResolver(copy)
        }
    }
}
