/*
 * Handles a web-view plugin call that sends an SMS, waits for an auth number, or aborts. Replies
 * go through sendResult or sendError, keyed by the call token. launch records the token and picks
 * a path through the call dispatcher. It then hands that path a coroutine scope drawn from the
 * lazy holder.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SmsAuthAction(moduleHost: ModuleHost) : PluginBridge(moduleHost) {

    /**
     * Set to the token of the latest launch call, even when that call ends in abort.
     */
    @JvmField
    var pendingToken: String = StringDecoder.decodeStringJ(-574440227, -766253964, -1027596506, -1918469286, byteArrayOf(), false)

    private fun sendSMS(scope: CoroutineScope, token: String, data: JSONObject) {
        val phoneNumber = data.readField(KEY_PHONE)

        val smsText = data.readField(KEY_SMS_TEXT)

        // The SMS is sent inside a coroutine, so launch returns without waiting for the outcome.
        scope.launch {
            when (host.session.smsAuth.sendSms(phoneNumber, smsText)) {
                is ExternalAuthOperationResult.Idle -> sendResult(token)
                is ExternalAuthOperationResult.Failure -> sendError(token, PluginError.SmsSendFailed)
            }
        }
    }

    private fun receiveAuthNumber(scope: CoroutineScope, token: String) {
        scope.launch {
            // collect keeps running after a reply, so each later state change sends another result
            // or error under the same token until the flow ends or the scope is cancelled.
            host.session.authModule.stateFlow.collect { state ->
                when (state) {
                    is AuthState.Success2 -> {
                        // The success payload is a JSON object with one field, which carries the
                        // state's message.
                        val result = JSONObject().apply {
                            put(StringDecoder.decodeStringThreeKeys(853555385, -1334725402, 561993786, byteArrayOf(), false), state.message)
                        }
                        sendResult(token, result)
                    }
                    is AuthState.Loading -> sendError(token, PluginError.SmsRecvFail)
                    is AuthState.Idle -> sendError(token, PluginError.SmsRecvTimeOut)
                }
            }
        }
    }

    /**
     * lazy.value is read only inside a chosen branch, so the abort path never creates the scope.
     */
    override fun launch(lazy: Lazy<CoroutineScope>, token: String, functionName: String, data: JSONObject) {
        pendingToken = token

        // The branch conditions are resolved through the call dispatcher.
        if (CallDispatcher.dispatch(null, CallDispatcher.BRANCH_CHECK, arrayOf<Any?>()) as Boolean) {
            sendSMS(lazy.value, token, data)
        } else if (CallDispatcher.dispatch(null, CallDispatcher.BRANCH_CHECK, arrayOf<Any?>()) as Boolean) {
            receiveAuthNumber(lazy.value, token)
        } else {
            abort()
        }
    }

    /**
     * Each of these keys and names is built once, when the companion object is initialized.
     */
    companion object {
        @JvmField
        val KEY_SMS_SEND: String = StringDecoder.decodeStringB(byteArrayOf(), -73289144, 1267223791, false)
        @JvmField
        val ACTION_NAME: String = StringDecoder.decodeStringA(1646074848, 877518194, byteArrayOf(), false)
        @JvmField
        val KEY_SMS_RECEIVE: String = StringDecoder.decodeStringC(byteArrayOf(), 1312336613, 954542021, -2032296902, -1524818435, false)
        @JvmField
        val KEY_PHONE: String = StringDecoder.decodeStringD(-255921870, -1709621643, byteArrayOf(), -1808221603, -1195106591, false)
        @JvmField
        val KEY_SMS_TEXT: String = StringDecoder.decodeStringE(212379471, byteArrayOf(), -1916363657, 1082089654, false)
        @JvmField
        val KEY_RESULT: String = StringDecoder.decodeStringF(-381265491, -1254390876, byteArrayOf(), 614349381, false)
    }
}
