/*
 * Serves credential-related action requests that all share the same scope, type and request
 * parameters. Each method first writes a debug log line and then either launches a coroutine on a
 * dispatcher obtained from CoroutineCalls, sends an error through resourceFormatter, or reports
 * true through resultCallback before launching. The two constructor values are the only state the
 * methods share.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

class VcActionExecutor internal constructor(
    @JvmField val resourceFormatter: ResourceFormatter,
    @JvmField val resultCallback: (Boolean) -> Unit
) {

    fun requestIssueVc(scope: CoroutineScope, type: String, requestData: JSONObject) {
        // The number of (empty) log arguments is taken from a decoded flag.
        Logger.debug(
            ObfuscatedStrings.decode(byteArrayOf(), 638546832, -1809252324, 691624393, false),
            *arrayOfNulls<Any>(
                if (ObfuscatedStrings.decode(304009557, byteArrayOf(-5), 642111926, -1874713962, false).toInt() <= 1) 0 else 1
            )
        )
        // The elvis fallback is used only if toString yields null.
        val requestText = requestData.toString()
            ?: ObfuscatedStrings.decode(364339471, ByteArray(0), 1637735234, false)
        // Locale.ROOT keeps the case change independent of the device language, so for example a
        // Turkish locale cannot alter how the letter i is converted.
        val normalizedRequest = StringCalls.call(
            requestText,
            StringCalls.CHANGE_CASE,
            arrayOf<Any?>(Locale.ROOT)
        ) as String
        // The dispatcher comes from a static-style call with a null receiver, and a non-dispatcher
        // result throws ClassCastException here.
        val dispatcher = CoroutineCalls.call(null, CoroutineCalls.GET_DISPATCHER, arrayOf<Any?>()) as CoroutineDispatcher
        scope.launch(dispatcher) {
        }
    }

    fun getAuthHis(scope: CoroutineScope, type: String, requestData: JSONObject) {
        Logger.debug(
            ObfuscatedStrings.decode(2067029049, byteArrayOf(), 274619465, false),
            *arrayOfNulls<Any>(
                if (ObfuscatedStrings.decode(304009557, byteArrayOf(-5), 642111926, -1874713962, false).toInt() <= 1) 0 else 1
            )
        )
        scope.launch(
            CoroutineCalls.call(null, CoroutineCalls.GET_DISPATCHER, arrayOf<Any?>()) as CoroutineDispatcher
        ) {
        }
    }

    /**
     * Sends the error for the given type and never touches scope or requestData.
     */
    fun replyUnsupported(scope: CoroutineScope, type: String, requestData: JSONObject) {
        Logger.debug(
            ObfuscatedStrings.decode(1545046402, -1758253804, -2035307990, byteArrayOf(), 10980732, false),
            *arrayOfNulls<Any>(
                if (ObfuscatedStrings.decode(304009557, byteArrayOf(-5), 642111926, -1874713962, false).toInt() <= 1) 0 else 1
            )
        )
        resourceFormatter.sendError(
            type,
            message = resourceFormatter.formatResource(R.string.mobile_id_plugin_response_raon_vc_action_executor_request_wallet_connection_bridge_unsupported)
        )
    }

    fun requestLostDeviceUnlock(scope: CoroutineScope, type: String, requestData: JSONObject) {
        // Written as a greater-than test, but it selects the same zero or one arguments as the
        // other methods.
        Logger.debug(
            ObfuscatedStrings.decode(byteArrayOf(), 1553313865, 1818675721, 204914696, false),
            *arrayOfNulls<Any>(
                if (ObfuscatedStrings.decode(304009557, byteArrayOf(-5), 642111926, -1874713962, false).toInt() > 1) 1 else 0
            )
        )
        // Runs synchronously on the caller's thread before the coroutine is launched.
        resultCallback.invoke(true)

        scope.launch(
            CoroutineCalls.call(null, CoroutineCalls.GET_DISPATCHER, arrayOf<Any?>()) as CoroutineDispatcher
        ) {
        }
    }

}
