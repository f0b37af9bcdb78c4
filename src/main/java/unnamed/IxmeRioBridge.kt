/*
 * Routes a plugin command either to a navigation step or to abort(), depending on a Boolean
 * returned by ConstantTable.invokeByCode. When that value is true, showIxmeRio builds an
 * IxmeRioShowRequest from fields read out of the incoming JSON and passes it to host.navigate
 * inside an IxmeRioEvent2 destination. The same destination also gets a callback that logs through
 * Timber.Forest via invokeByCode and then calls launch with the original command string.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.IxmeRioShowRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.Lazy
import org.json.JSONObject
import timber.log.Timber

/**
 * 쇼핑라이브 방송 요청 브릿지.
 */
class IxmeRioBridge(host: ModuleHost) : PluginBridge(host) {

    override fun handle(scope: Lazy<CoroutineScope>, command: String, route: String, json: JSONObject) {
        // The result is cast to Boolean, so a non-Boolean return throws ClassCastException instead
        // of reaching abort().
        if (ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065, arrayOf<Any?>()) as Boolean) {
            showIxmeRio(command, json)
        } else {
            abort()
        }
    }

    /**
     * Each optional string and boolean read has a ?: fallback, so a missing key yields a default
     * value rather than null in the request.
     */
    private fun showIxmeRio(command: String, json: JSONObject) {
        host.navigate(
            Destination.IxmeRioEvent2(
                IxmeRioShowRequest(
                    optString(json, StringDecoder.decodeStringF(-849634888, -1681141730, 2014396663, byteArrayOf(), false))
                        ?: StringDecoder.decodeStringF(18501475, 1633342855, -1175069626, byteArrayOf(), false),
                    readField(
                        json,
                        StringDecoder.decodeStringWithTwoKeys(559594136, byteArrayOf(), 786949457, false),
                        StringDecoder.decodeStringK(-1811308527, -2144569240, -1276955159, 341329864, byteArrayOf(), false).toInt() > 1,
                    ),
                    optString(json, StringDecoder.decodeStringK(1065931246, -2113349374, 1436632799, -2144644114, byteArrayOf(), false))
                        ?: StringDecoder.decodeStringF(18501475, 1633342855, -1175069626, byteArrayOf(), false),
                    optBoolean(json, StringDecoder.decodeStringC(-491262452, byteArrayOf(), 1210940109, -1770272502, -1260240273, false))
                        ?: (StringDecoder.decodeStringK(-1811308527, -2144569240, -1276955159, 341329864, byteArrayOf(), false).toInt() > 1),
                    optString(json, StringDecoder.decodeStringWithSplitKeys(-1521446660, 57064954, byteArrayOf(), -1084993441, 715377689, false))
                        ?: StringDecoder.decodeStringF(18501475, 1633342855, -1175069626, byteArrayOf(), false),
                ),
                {
                    // This runs only when the destination invokes the callback, and it logs before
                    // calling launch(command).
                    ConstantTable.invokeByCode(
                        Timber.Forest,
                        ConstantTable.decodedIntConstant2,
                        arrayOf<Any?>(
                            StringDecoder.decodeStringD(byteArrayOf(), -1558397222, 287801938, 1491632388, false),
                            arrayOfNulls<Any>(if (StringDecoder.decodeStringK(-1811308527, -2144569240, -1276955159, 341329864, byteArrayOf(), false).toInt() > 1) 1 else 0),
                        ),
                    )
                    launch(command)
                },
            )
        )
    }

    companion object {
        @JvmField
        val KEY_OPEN_TAB = StringDecoder.decodeStringA(28776254, 653504999, byteArrayOf(), false)

        @JvmField
        val KEY_SHOP_LIVE = StringDecoder.decodeStringC(-693273801, byteArrayOf(), -859896310, -779097581, 612620079, false)
    }
}
