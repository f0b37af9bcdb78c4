/*
 * Handles a plugin message that asks to open a development screen. launch reacts only when the
 * message equals KEY_DEVELOPMENT_TYPE; it then takes the coroutine scope from the lazy holder and
 * passes the request parameters to selectType. selectType reads one value from the parameters and
 * compares it with each DevelopmentType key in declaration order. On a match it asks the host to
 * navigate to a handler for that type; the handler logs through Timber and then calls show with
 * the original state. If no key matches, the request is rejected with a PluginException that lists
 * every accepted key.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.service.DevelopmentType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import timber.log.Timber

/**
 * 요청된 [DevelopmentType] 화면을 여는 플러그인 서비스
 */
class DevelopmentPluginService(host: ModuleHost): PluginBridge(host) {


    /**
     * Any other message is ignored without error, and the scope is fetched from lazy only after
     * the message has matched.
     */
    override fun launch(lazy: Lazy<CoroutineScope>, state: String, message: String, params: JSONObject) {
        if (Dispatcher.call(null, Dispatcher.ARE_EQUAL, arrayOf<Any?>(message, KEY_DEVELOPMENT_TYPE)) as Boolean) {
            val scope = Dispatcher.call(lazy, Dispatcher.LAZY_GET_VALUE, arrayOfNulls<Any>(0))
            selectType(scope as CoroutineScope, state, params)
        }
    }


    private fun selectType(scope: CoroutineScope, state: String, data: JSONObject) {
        // key is both the field read from the parameters and the name reported in the exception
        // when the value is not accepted.
        val key = StringDecoder.decode(-1939787535, byteArrayOf(), -641940340, 869836715, false)
        Integer.parseInt(StringDecoder.decode(1235820920, 1668430427, byteArrayOf(), -1346868188, false))
        val type = data.readField(key)
        val types = DevelopmentType.values()
        Integer.parseInt(StringDecoder.decode(1235820920, 1668430427, byteArrayOf(), -1346868188, false))
        // The start index depends on a decoded number read with Integer.parseInt, which throws
        // NumberFormatException if the text is not numeric.
        var index = if (Integer.parseInt(StringDecoder.decode(1235820920, 1668430427, byteArrayOf(), -1346868188, false)) > 1) 1 else 0
        // 요청 값과 키가 같은 첫 번째 유형을 찾는다
        var typeEnum: DevelopmentType? = null
        // This is a linear scan in declaration order and the first match wins, so a key shared by
        // two constants resolves to the earlier one.
        while (index < types.size) {
            val candidate = types[index]
            Integer.parseInt(StringDecoder.decode(1235820920, 1668430427, byteArrayOf(), -1346868188, false))
            Integer.parseInt(StringDecoder.decode(1235820920, 1668430427, byteArrayOf(), -1346868188, false))
            val candidateKey = candidate.toKey()
            val size = if (Integer.parseInt(StringDecoder.decode(1897325313, -1923752854, byteArrayOf(), false)) <= 3) 2 else 3
            val args = arrayOfNulls<Any>(size)
            args[if (Integer.parseInt(StringDecoder.decode(1235820920, 1668430427, byteArrayOf(), -1346868188, false)) > 1) 1 else 0] = candidateKey
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-75), -1747754126, 847416573, false)) > 0) 1 else 0] = type
            // The candidate's key and the requested value are placed in args before this equality
            // check.
            if (Dispatcher.call(null, Dispatcher.ARE_EQUAL, args) as Boolean) {
                typeEnum = candidate
                break
            }
            index++
        }
        if (typeEnum != null) {
            // The callback does not run when the handler is built; it runs when the destination is
            // handled, and it calls show with the state passed to launch.
            val navigation = Destination.Handler(typeEnum.type) { _ ->
                val logMessage = StringDecoder.decode(-1815329228, -519375948, byteArrayOf(), 1339348034, false)
                val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1235820920, 1668430427, byteArrayOf(), -1346868188, false)) > 1) 1 else 0)
                val callArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1897325313, -1923752854, byteArrayOf(), false)) > 1) 2 else 1)
                callArgs[if (Integer.parseInt(StringDecoder.decode(1235820920, 1668430427, byteArrayOf(), -1346868188, false)) > 1) 1 else 0] = logMessage
                callArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-75), -1747754126, 847416573, false)) > 0) 1 else 0] = logArgs
                Dispatcher.call(Timber.Forest, Dispatcher.TIMBER_LOG, callArgs)
                show(state)
            }
            // The return leaves the exception below for the no-match case only.
            getHost().navigate(navigation)
            return
        }
        // The capacity equals the number of constants, because each one adds exactly one key.
        val allowed = ArrayList<String>(types.size)
        for (developmentType in types) {
            Dispatcher.call(allowed, Dispatcher.COLLECTION_ADD, arrayOf<Any?>(developmentType.toKey()))
        }
        // The exception carries the field name, the allowed keys in declaration order and the
        // rejected value.
        throw PluginException.ValueNotAllowedParam(key, allowed, type)
    }
    companion object {
        @JvmField
        val KEY_OPEN_TAB: String = StringDecoder.decode(1494777694, byteArrayOf(), -323934985, -1396572023, false)
        @JvmField
        val KEY_DEVELOPMENT_TYPE: String = StringDecoder.decode(byteArrayOf(), 564364045, 2068949283, -1358674624, false)
    }
}
