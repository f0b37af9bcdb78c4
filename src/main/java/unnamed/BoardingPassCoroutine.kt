/*
 * Reads a key and a body from the JSON, wraps the body in BoardingPassData, and chooses between a
 * QR code request and a direct request through MethodBridge EQUALS checks. Each request suspends
 * in suspendCoroutine until the host calls the event object it was given. The resumed
 * PluginErrorCode then goes to dispatchResult under the same callbackId. If neither check matches,
 * a ParameterTypeInvalid exception carries the key.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

// Reads the boarding pass parameters and lets the host register the pass in the mode that the type selects.
internal suspend fun BoardingPassCoroutine(
    plugin: DocumentPlugin,
    json: JSONObject,
    callbackId: String,
) {
    val key = plugin.getString(
        json,
        STLbgcz.STLbgds(-1180226777, 1410416739, -412715830, byteArrayOf(), false),
        STLbgcz.STLbgdr(-2085225760, -203054923, byteArrayOf(-30), -261340049, false).toInt() > 1,
    )
    val body = plugin.optString(
        json,
        STLbgcz.STLbgdx(-1237542306, -1467375684, 1840815030, 664568963, byteArrayOf(), false),
    )
    // Which branch runs depends on both the body and the STLbgcz results. When the combined test
    // is true, the call ends after one SMART_PASS_ENCRYPT_KEY_EMPTY error and nothing is
    // dispatched.
    if (if (!body.isNullOrEmpty()) {
            STLbgcz.STLbgdr(-2085225760, -203054923, byteArrayOf(-30), -261340049, false).toInt() > 1
        } else {
            STLbgcz.STLbgdm(byteArrayOf(27), 1360376739, 2052606852, false).toInt() > 0
        }
    ) {
        plugin.sendError(callbackId, PluginError.SMART_PASS_ENCRYPT_KEY_EMPTY)
        return
    }
    // The !! relies on the check above having excluded a null body. The text passes through
    // TextUtil2.toFixedLength16 before it is wrapped.
    val boardingPassData = BoardingPassData(TextUtil2.toFixedLength16(body!!))
    val title = STLbgcz.STLbgdw(1115516696, -5579251, -1306561447, byteArrayOf(-107, 73), 772614048, false)
    val matchArgs = arrayOfNulls<Any>(
        if (STLbgcz.STLbgdu(-1169399439, byteArrayOf(99), -1120767704, -962331072, -440513064, false).toInt() > 1) 2 else 1
    )
    // The array size and both slot indices come from STLbgcz calls, so whether key and title land
    // in separate slots or share one depends on those values.
    matchArgs[if (STLbgcz.STLbgdr(-2085225760, -203054923, byteArrayOf(-30), -261340049, false).toInt() > 1) 1 else 0] = key
    matchArgs[if (STLbgcz.STLbgdm(byteArrayOf(27), 1360376739, 2052606852, false).toInt() > 0) 1 else 0] = title
    if (MethodBridge.call(null, MethodBridge.EQUALS, matchArgs) as Boolean) {
        // First mode: QR code request
        val result = suspendCoroutine<PluginErrorCode> { continuation ->
            plugin.getHost().dispatch(
                HostEvent.BoardingPassRequest.QrCode(
                    boardingPassData = boardingPassData,
                    onResult = BoardingPassFirstEvent(continuation),
                )
            )
        }
        // If the host never calls onResult, the coroutine stays suspended and no result is sent. A
        // second call would make resume throw IllegalStateException.
        plugin.dispatchResult(callbackId, result)
        return
    }
    if (MethodBridge.call(null, MethodBridge.EQUALS, arrayOf<Any?>()) as Boolean) {
        // Second mode: direct request
        val result = suspendCoroutine<PluginErrorCode> { continuation ->
            plugin.getHost().dispatch(
                HostEvent.BoardingPassRequest.Direct(
                    boardingPassData = boardingPassData,
                    onResult = BoardingPassSecondEvent(continuation),
                )
            )
        }
        plugin.dispatchResult(callbackId, result)
        return
    }
    // Reached only when neither MethodBridge check returned true.
    throw PluginException.ParameterTypeInvalid(
        STLbgcz.STLbgds(-1180226777, 1410416739, -412715830, byteArrayOf(), false),
        CollectionBridge.call(null, CollectionBridge.SUPPORTED_TYPES, arrayOf<Any?>()) as List<*>,
        key,
    )
}
