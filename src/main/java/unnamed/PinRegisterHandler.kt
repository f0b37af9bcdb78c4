/*
 * Routes web-view plugin actions about PIN registration to a handler for each action, and answers
 * each one through a reply tagged with the caller's key. One action opens the simple-PIN
 * registration screen and turns its result state into a reply. Another reports the session's login
 * state. A third stores a boolean from the request with the sign-flag use case. Any other action
 * falls through to abort().
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PinRegisterHandler(val moduleHost: ModuleHost) : PluginBridge(moduleHost) {
    /**
     * Each handled branch returns, so abort() runs only for an unmatched action; scope.value is
     * read only by the two branches that launch coroutines, so navigating never forces the lazy
     * scope.
     */
    override fun launch(scope: Lazy<CoroutineScope>, key: String, action: String, params: JSONObject) {
        when (action) {
            PIN_KEY_C -> {
                navigateToRegister(key)
                return
            }
            PIN_KEY_D -> {
                getPinNumberRegisterStatus(scope.value, key)
                return
            }
            PIN_KEY_E -> {
                setPinNumberRegisterStatus(scope.value, key, params)
                return
            }
        }
        abort()
    }

    private fun navigateToRegister(key: String) {
        // The destination calls this lambda with a state, and every state becomes one reply under
        // the same key.
        host.navigate(Destination.RegisterSimplePin { state -> handlePinRequestState(key, state) })
    }

    private fun setPinNumberRegisterStatus(
        scope: CoroutineScope,
        key: String,
        params: JSONObject,
    ) {
        // pin 번호 반영 상태
        scope.launch { setPinNumberRegisterStatusState(params, key) }
    }

    private fun getPinNumberRegisterStatus(scope: CoroutineScope, key: String) {
        // pin 번호 반영 여부 조회
        scope.launch { getPinNumberRegisterStatusState(key) }
    }

    private fun handlePinRequestState(key: String, state: PinRequestState) {
        // Idle replies with success and no payload, Error passes on its code and message, and Done
        // is reported as a UserCanceled error.
        when (state) {
            is PinRequestState.Idle -> reply(key)
            is PinRequestState.Error -> replyError(key, errorCode = state.errorCode, errorMessage = state.errorMessage)
            is PinRequestState.Done -> replyWithError(key, PluginError.UserCanceled)
        }
    }

    private suspend fun getPinNumberRegisterStatusState(key: String) {
        // The reported value is the session's logged-in state.
        val isFlag = session.getLoginState().isLoggedIn()

        // 응답 전송
        reply(key = key) { params ->
            params.putBoolean(StringDecoder.decodeStringT(byteArrayOf(), 2064146542, -952363373, 1222479999, 1526014161, false), isFlag)
        }
    }

    private suspend fun setPinNumberRegisterStatusState(
        params: JSONObject,
        key: String
    ) {
        val isAllow = getBooleanParam(params, StringDecoder.decodeStringI(byteArrayOf(), -2095980252, 603807451, false))
        // The reply below is sent only after updateFlag returns.
        session.getSignFlagUseCase().updateFlag(isAllow)

        // 응답 전송
        reply(key = key)
    }

    /**
     * PIN_KEY_C, PIN_KEY_D and PIN_KEY_E are the action names that launch matches on.
     */
    companion object {
        @JvmField
        val PIN_KEY_A = StringDecoder.decodeStringB(44798826, 2121321215, 2036967797, -1849405936, byteArrayOf(), false)
        @JvmField
        val PIN_KEY_B = StringDecoder.decodeStringC(-833298676, byteArrayOf(), 794396611, false)
        @JvmField
        val PIN_KEY_C = StringDecoder.decodeStringD(-527165771, -967779569, 320535912, byteArrayOf(), 1393317668, false)
        @JvmField
        val PIN_KEY_D = StringDecoder.decodeStringB(1297116767, 1488111712, 1693187456, 250363540, byteArrayOf(), false)
        @JvmField
        val PIN_KEY_E = StringDecoder.decodeStringD(-1794528041, 323400581, -435015159, byteArrayOf(), -189434957, false)
    }
}
