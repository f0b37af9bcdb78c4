/*
 * Routes a WebView bridge call, by its action, to one of three host screens (request-auth, OCR
 * result or overseas OCR) and answers the same callId once that screen reports back. launch picks
 * the screen. A launch helper decodes the call's params into that screen's input type and
 * navigates. The destination's callback then passes the outcome to a response handler, which sends
 * success as a JSON result via sendResult and any other outcome as a PluginError via sendError.
 */
package unnamed

import com.dalridex.oqf.app.feature.noface.RequestAuthFromPlugIn
import com.dalridex.oqf.app.feature.noface.RequestAuthToPlugIn
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.ocr.presentation.model.ShowOcrForOverseasFromPlugIn
import com.dalridex.oqf.ocr.presentation.model.ShowOcrResultFromPlugIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.Lazy

import org.json.JSONObject

/**
 * WebView JS Bridge 플러그인
 *
 * 요청된 action 에 따라 RequestAuth 화면 또는 OCR 화면을 host 로 띄운 뒤,
 * 사용자 응답을 동일 callId 로 회신한다.
 */
class AuthAndOcrPlugin(host: ModuleHost) : PluginBridge(host) {
    companion object {
        @JvmField
        val PLUGIN_TAG = StringDecoder.decode(1019759043, byteArrayOf(), 1583250663, false)
        @JvmField
        val NOFACE_AUTH_TAG = StringDecoder.decodeExtended(1210719306, byteArrayOf(), -1466007288, 1980546278, 793294480, false)
        @JvmField
        val OCR_TAG = StringDecoder.decodeAlternate(1902671945, byteArrayOf(), 160383762, -670323859, false)
        @JvmField
        val OCR_OVERSEAS_TAG = StringDecoder.decodeExtended(2089653963, byteArrayOf(), 402102707, -1744841266, 1425168806, false)
    }

    /**
     * A hashCode match alone launches nothing, because the dispatch check on the same action must
     * also return true before a screen is opened.
     */
    override fun launch(
        scope: Lazy<CoroutineScope>,
        callId: String,
        action: String,
        params: JSONObject,
    ) {
        // action 의 hashCode 로 분기한 뒤 확인을 통과한 경우에만 화면을 띄우고, 그 외에는 abort() 한다
        when (action.hashCode()) {
            -690823074 -> if (InvocationTable.dispatch(action, InvocationTable.STRING_MATCH, arrayOf<Any>()) as Boolean) {
                launchShowOcrResult(callId, params)
                return
            }
            146243872 -> if (InvocationTable.dispatch(action, InvocationTable.STRING_MATCH, arrayOf<Any>()) as Boolean) {
                launchShowOcrForOverseas(callId, params)
                return
            }
            1149527255 -> if (InvocationTable.dispatch(action, InvocationTable.STRING_MATCH, arrayOf<Any>()) as Boolean) {
                launchRequestAuth(callId, params)
                return
            }
        }
        // Reached when the hash matches no branch or that branch's check returns false; the return
        // inside each branch keeps a launched call from also aborting.
        abort()
    }

    private fun launchRequestAuth(callId: String, params: JSONObject) {
        // params is turned back into text and parsed by kotlinx.serialization, so a missing or
        // mistyped field throws here, before any navigation happens.
        val input = Json.decodeFromString<RequestAuthFromPlugIn>(
            params.toString(),
        )
        // The callback captures callId, which is how the later reply reaches the JS call that
        // started this screen.
        host.navigate(
            Destination.RequestAuth(input) { output ->
                onRequestAuthResponse(callId, output)
            },
        )
    }

    private fun launchShowOcrResult(callId: String, params: JSONObject) {
        val input = Json.decodeFromString<ShowOcrResultFromPlugIn>(
            params.toString(),
        )
        host.navigate(
            Destination.ShowOcrResult(input) { state ->
                onOcrResultResponse(callId, state)
            },
        )
    }

    private fun launchShowOcrForOverseas(callId: String, params: JSONObject) {
        val input = Json.decodeFromString<ShowOcrForOverseasFromPlugIn>(
            params.toString(),
        )
        host.navigate(
            Destination.ShowOcrForOverseas(input) { state ->
                onOcrOverseasResponse(callId, state)
            },
        )
    }

    private fun onRequestAuthResponse(
        callId: String,
        output: RequestAuthToPlugIn,
    ) {
        // An empty jsonString counts as failure; otherwise the whole output object, not just
        // jsonString, is encoded and sent back as a JSONObject.
        if (output.jsonString.isEmpty()) {
            sendError(callId, PluginError.RequestAuth)
        } else {
            val json = Json.encodeToString(output)
            sendResult(callId, JSONObject(json))
        }
    }

    private fun onOcrResultResponse(
        callId: String,
        state: OcrResultState,
    ) {
        // Only Success carries data back; each other state listed here ends the call with its own
        // PluginError, so each listed state answers the call exactly once.
        when (state) {
            is OcrResultState.Success -> {
                val json = Json.encodeToString(state.result)
                sendResult(callId, JSONObject(json))
            }
            OcrResultState.Idle -> sendError(callId, PluginError.OcrCaptureFailed)
            OcrResultState.Cancelled -> sendError(callId, PluginError.PermissionCamera)
            OcrResultState.Completed -> sendError(callId, PluginError.UserCanceled)
            OcrResultState.Processing -> sendError(callId, PluginError.OcrTypeMismatchError)
        }
    }

    private fun onOcrOverseasResponse(
        callId: String,
        state: OcrState,
    ) {
        // Follows the same pattern as onOcrResultResponse for OcrState: the success payload is
        // encoded with kotlinx.serialization and rewrapped as an org.json JSONObject for
        // sendResult.
        when (state) {
            is OcrState.Success -> {
                val json = Json.encodeToString(state.result)
                sendResult(callId, JSONObject(json))
            }
            OcrState.Loading -> sendError(callId, PluginError.OcrCaptureFailed)
            OcrState.Empty -> sendError(callId, PluginError.PermissionCamera)
            OcrState.Cancelled -> sendError(callId, PluginError.UserCanceled)
            OcrState.Idle -> sendError(callId, PluginError.OcrTypeMismatchError)
        }
    }
}
