/*
 * Routes plugin requests, each tagged with a callback id, to suspend operations the caller injects
 * through the constructor. Every operation runs in a coroutine on the IO dispatcher of a scope
 * supplied per call. Its outcome is sent back under the same callback id through sendResult.
 * Failed results become default replies rather than errors.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import com.dalridex.oqf.mobileid.domain.model.vp.VerifyVpProfileMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MobileIdPluginAction(
    val messages: MobileIdPluginActionResponseMessages,
    val lostDeviceUnlockAction: suspend (String, String) -> Result<LostDeviceUnlockResult>,
    val verifyVpProfile: suspend () -> Result<VerifyVpProfileMessage>,
    val deleteVc: suspend (String) -> Result<String>,
    val checkAction: suspend (String, String) -> Result<Boolean>,
    val clearAction: suspend () -> Result<Unit>,
) {

    // Returns the value as trimmed text (numbers as their int value), or null when it is
    // missing, JSON null, blank or equal to the reserved marker text.
    private fun stringValueOf(value: Any?): String? {
        var result: String? = null
        if (value != null) {
            if (value != JSONObject.NULL) {
                val text = if (value is Number) {
                    // toInt truncates toward zero, so 3.9 yields "3" and -2.5 yields "-2".
                    value.toInt().toString()
                } else {
                    value.toString().trim()
                }
                if (!text.isBlank()) {
                    if (text != StringCipher.decode(-1608658571, byteArrayOf(), 639124446, -1117286711, false)) {
                        result = text
                    }
                }
            }
        }
        return result
    }

    fun requestVcIssuanceEligibility(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        Logger.Instance.info(StringCipher.decode(byteArrayOf(), 991938315, -1082534670, false))
        scope.launch(Dispatchers.IO) {
            // The whole params object is passed on as JSON text. The reply is "true" only when
            // checkAction succeeds with true, so a failure looks the same as an ineligible answer.
            val eligible = checkAction(callbackId, params.toString())
            sendResult(callbackId, eligible.getOrDefault(false).toString())
        }
    }

    fun requestDeletionVc(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        Logger.Instance.info(StringCipher.decode(-560343505, -1626286998, byteArrayOf(), -1073683718, false))
        val vcData = params.toString()
            ?: StringCipher.decode(ByteArray(0), -861457146, -679990707, 1625870644, -1653764401, false)
        // The flag defaults to false when it is absent.
        val deleteAll = params.optBoolean(
            StringCipher.decode(1816213250, -1478533671, 177466732, 408168155, byteArrayOf(), false),
            false
        )
        if (vcData.isBlank()) {
            // The error message is shown under the callback id, and nothing is launched or sent
            // through sendResult.
            messages.showMessage(
                callbackId,
                message = messages.getString(R.string.mobile_id_plugin_response_vc_action_executor_request_deletion_vc_missing_required_data),
            )
            return
        }
        scope.launch(Dispatchers.IO) {
            val result = deleteVc(vcData)
            // clearAction runs only after a successful deleteVc with the flag set, and its own
            // result is ignored. The reply still carries deleteVc's text, or empty text on
            // failure.
            if (deleteAll && result.isSuccess) {
                clearAction()
            }
            sendResult(callbackId, result.getOrDefault(""))
        }
    }

    fun deleteWallet(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        Logger.Instance.info(StringCipher.decode(188370726, byteArrayOf(), 1618567217, -1814051495, false))
        scope.launch(Dispatchers.IO) {
            // The reply is "true" or "false" depending on whether clearAction succeeded, and the
            // error itself is not passed on.
            sendResult(callbackId, clearAction().isSuccess.toString())
        }
    }
}
