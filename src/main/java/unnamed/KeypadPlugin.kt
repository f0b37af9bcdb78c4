/*
 * Routes web-bridge requests by action name to one of four handlers: keypad open, keypad close,
 * message and alert. The open, message and alert handlers decode the JSON params into a model and
 * log it. Each handler asks the host to navigate to a Destination that carries a callback, and
 * that callback captures the requestId so the answer reaches the request that caused it. Keypad
 * results come back through handleKeypadCallback. Close, message and alert callbacks resolve the
 * request with no payload.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.nshc.presentation.model.NFilterCallbackType
import com.dalridex.oqf.nshc.presentation.model.NFilterOpenFromPlugIn
import com.dalridex.oqf.nshc.presentation.model.NFilterOpenToPlugIn
import com.dalridex.oqf.nshc.presentation.model.NFilterShowAlertFromPlugIn
import com.dalridex.oqf.nshc.presentation.model.NFilterShowMessageFromPlugIn
import com.dalridex.oqf.nshc.presentation.model.NFilterTypeToPlugIn

import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

import org.json.JSONObject

import timber.log.Timber

/**
 * 보안키패드 플러그인
 *
 * 웹에서 요청한 키패드 열기/닫기, 메시지 표시, 알림 표시 액션을 처리합니다.
 */
class KeypadPlugin(host: ModuleHost) : PluginBridge(host) {
    /**
     * Dispatch compares actionName against the companion constants. A name that matches none of
     * them goes to abort(), which is called without the requestId.
     */
    override fun launch(
        scope: Lazy<CoroutineScope>,
        requestId: String,
        actionName: String,
        params: JSONObject,
    ) {
        Timber.tag(STLbgcz.STLbgdv(-810086953, 710774302, byteArrayOf(), 644142292, -653239232, false))
            .d("openKeypad execute actionName:$actionName")

        when (actionName) {
            OPEN_KEYPAD_ACTION -> openKeypad(requestId, params)
            CLOSE_KEYPAD_ACTION -> closeKeypad(requestId)
            SHOW_MESSAGE_ACTION -> showMessage(requestId, params)
            SHOW_ALERT_ACTION -> showAlert(requestId, params)
            else -> abort()
        }
    }

    /**
     * Decodes the whole params object. A malformed payload or a missing required field makes
     * decodeFromString throw, and nothing here catches it, so the exception leaves launch and no
     * navigation happens.
     */
    private fun openKeypad(requestId: String, params: JSONObject) {
        Timber.tag(STLbgcz.STLbgdv(-810086953, 710774302, byteArrayOf(), 644142292, -653239232, false))
            .d("openKeypad requestId:$requestId params:$params")

        // With ignoreUnknownKeys, extra keys sent by the web page are skipped instead of failing
        // the decode.
        val json = Json {
            ignoreUnknownKeys = true
        }

        val openParams = json.decodeFromString<NFilterOpenFromPlugIn>(params.toString())
        Timber.tag(STLbgcz.STLbgdv(-810086953, 710774302, byteArrayOf(), 644142292, -653239232, false))
            .d("openKeypad type:${openParams.type} title:${openParams.title} ")

        // The host may invoke this lambda more than once for one request, for example a CONTINUOUS
        // update followed by COMPLETE. Every call is routed with the same captured requestId.
        host.navigate(
            Destination.OpenKeypad(openParams) { type, data ->
                handleKeypadCallback(requestId, type, data)
            },
        )
    }

    /**
     * Takes no params. The request is resolved only when the host runs the close callback.
     */
    private fun closeKeypad(requestId: String) {
        host.navigate(
            Destination.CloseKeypad {
                onKeypadClosed(requestId)
            },
        )
    }

    private fun showMessage(requestId: String, params: JSONObject) {
        Timber.tag(STLbgcz.STLbgdv(-810086953, 710774302, byteArrayOf(), 644142292, -653239232, false))
            .d("showMessage requestId:$requestId params:$params")

        val json = Json {
            ignoreUnknownKeys = true
        }

        // Unlike openKeypad, this decodes the string returned by getTypeString(params) rather than
        // params.toString().
        val messageParams = json.decodeFromString<NFilterShowMessageFromPlugIn>(getTypeString(params))
        Timber.tag(STLbgcz.STLbgdv(-810086953, 710774302, byteArrayOf(), 644142292, -653239232, false))
            .d("showMessage title:${messageParams.title} msg:${messageParams.msg} reset:${messageParams.reset}")

        host.navigate(
            Destination.ShowMessage(messageParams) {
                onShowMessageDismissed(requestId)
            },
        )
    }

    private fun showAlert(requestId: String, params: JSONObject) {
        Timber.tag(STLbgcz.STLbgdv(-810086953, 710774302, byteArrayOf(), 644142292, -653239232, false))
            .d("showAlert requestId:$requestId params:$params")

        val json = Json {
            ignoreUnknownKeys = true
        }

        // Same decoding path as showMessage, but into the alert model, whose logged fields are msg
        // and reset.
        val alertParams = json.decodeFromString<NFilterShowAlertFromPlugIn>(getTypeString(params))
        Timber.tag(STLbgcz.STLbgdv(-810086953, 710774302, byteArrayOf(), 644142292, -653239232, false))
            .d("showAlert msg:${alertParams.msg} reset:${alertParams.reset}")

        host.navigate(
            Destination.ShowAlert(alertParams) {
                onShowAlertDismissed(requestId)
            },
        )
    }

    /**
     * Maps the keypad's callback type onto the bridge's three answer kinds.
     */
    private fun handleKeypadCallback(requestId: String, type: NFilterCallbackType, data: NFilterOpenToPlugIn) {
        when (type) {
            NFilterCallbackType.CONTINUOUS -> {
                // Serializes the result with the default Json, then re-parses it into a
                // JSONObject, because the resolve calls take org.json objects.
                val dataJson = Json.encodeToString(NFilterOpenToPlugIn.serializer(), data)
                resolveContinuous(requestId, JSONObject(dataJson))
            }

            NFilterCallbackType.COMPLETE -> {
                val dataJson = Json.encodeToString(NFilterOpenToPlugIn.serializer(), data)
                // COMPLETE uses plain resolve, while CONTINUOUS uses resolveContinuous with the
                // same payload shape.
                resolve(requestId, JSONObject(dataJson))
            }

            NFilterCallbackType.FAIL -> {
                // 사용자가 키패드를 닫은 경우 취소로, 그 외에는 키패드 실패로 응답
                if (data.type == NFilterTypeToPlugIn.CLOSED) {
                    reject(requestId, PluginError.UserCanceled)
                } else {
                    reject(requestId, PluginError.KEYPAD_FAILED)
                }
            }
        }
    }

    /**
     * The three dismiss handlers each resolve with no payload, so the web side learns only that
     * the action finished.
     */
    private fun onKeypadClosed(requestId: String) {
        resolve(requestId)
    }

    private fun onShowMessageDismissed(requestId: String) {
        resolve(requestId)
    }

    private fun onShowAlertDismissed(requestId: String) {
        resolve(requestId)
    }

    /**
     * The action names are computed once when the class loads, and the when branches in launch
     * compare against them.
     */
    companion object {
        @JvmField
        val TAG = STLbgcz.STLbgdr(666067561, -1129862621, byteArrayOf(), -522765851, false)

        @JvmField
        val OPEN_KEYPAD_ACTION = STLbgcz.STLbgdu(-1456153385, byteArrayOf(), -921606421, -1520363228, -1488475735, false)

        @JvmField
        val CLOSE_KEYPAD_ACTION = STLbgcz.STLbgdv(1113987249, -755388120, byteArrayOf(), -86726283, 175764389, false)

        @JvmField
        val SHOW_MESSAGE_ACTION = STLbgcz.STLbgdr(186656587, -567870766, byteArrayOf(), -1562414587, false)

        @JvmField
        val SHOW_ALERT_ACTION = STLbgcz.STLbgdn(891808590, byteArrayOf(), -938977184, false)
    }
}
