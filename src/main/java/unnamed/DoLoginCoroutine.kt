/*
 * Turns a web page's login request into a host login flow and reports the outcome under the given
 * callback id. run reads the destination from the request JSON, and uses a fixed decoded value
 * when that parameter is absent. It then hands the host a HostEvent.Login whose callback feeds
 * dispatchResult. dispatchResult maps each LoginResult onto a success reply, a PluginError, or an
 * explicit code and message.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject

internal class DoLoginCoroutine(
    private val loginPlugin: LoginPlugin, private val json: JSONObject, private val callbackId: String
) {

    /**
     * Success, NeedMovePage and PinNumberUser pass a lambda that fills the reply JSON. Unknown is
     * reported as RetryLogin rather than as its own error. Error is the only case that forwards
     * its own code and message.
     */
    private fun dispatchResult(loginPlugin: LoginPlugin, callbackId: String, result: LoginResult) {
        when (result) {
            is LoginResult.Success -> loginPlugin.sendWithCallback(
                callbackId
            ) { handleSuccess(result, it) }

            is LoginResult.UserCanceled -> loginPlugin.sendError(
                callbackId, PluginError.UserCanceled
            )

            is LoginResult.NeedMovePage -> loginPlugin.sendError(
                callbackId, PluginError.NeedMovePage
            ) { handleNeedMovePage(result, it) }

            is LoginResult.Error -> loginPlugin.sendErrorMessage(
                callbackId, errorCode = result.errorCode, errorMessage = result.errorMessage
            )

            is LoginResult.RegisterAppUsage -> loginPlugin.sendError(
                callbackId, PluginError.RegisterAppUsage
            )

            is LoginResult.PinNumberUser -> loginPlugin.sendError(
                callbackId, PluginError.PinNumberUser
            ) { handlePinNumberUser(result, it) }

            is LoginResult.NoOneSign -> loginPlugin.sendError(
                callbackId, PluginError.NoOneSign
            )

            is LoginResult.NoPinSign -> loginPlugin.sendError(
                callbackId, PluginError.NoPinSign
            )

            is LoginResult.NotFoundRegisteredCustomer -> loginPlugin.sendError(
                callbackId, PluginError.NotFoundRegisteredCustomer
            )

            is LoginResult.Unknown -> loginPlugin.sendError(
                callbackId, PluginError.RetryLogin
            )

            is LoginResult.DoSelfAuth -> loginPlugin.sendError(
                callbackId, PluginError.DoSelfAuth
            )

        }
    }

    /**
     * Called only from the Success branch, so the cast holds. The first flag is false whenever
     * isUseAutoLogin is null. When nextActionAlt is set, its variant picks one of four PluginError
     * codes, written under a third key; for example, PatternVariant writes the code of
     * RegisterOneSignPattern.
     */
    private fun handleSuccess(result: LoginResult, json: JSONObject) {
        // First entry tells whether an auto-login value is present, second carries the value itself
        JsonExtensionsKt.putBoolean(json, StringDecoder.decodeBytesFirst(byteArrayOf(), 924647625, -1204052357, -1497408036, false), (result as LoginResult.Success).isUseAutoLogin != null)
        JsonExtensionsKt.putBoolean(json, StringDecoder.decodeBytesMiddle(1136488892, -1177237903, byteArrayOf(), 2135472736, false), result.isUseAutoLogin)
        result.nextActionAlt?.let { action ->
            val errorCode = when (action) {
                is OneSignRegisterType.RePatternVariant -> PluginError.ReRegisterOneSignPattern
                is OneSignRegisterType.PatternVariant -> PluginError.RegisterOneSignPattern
                is OneSignRegisterType.ZeroVariant -> PluginError.RegisterOneSignFace
                is OneSignRegisterType.FlagVariant -> PluginError.RegisterOneSignBio
            }
            JsonExtensionsKt.putValue(json, StringDecoder.decodeBytesLast(-392772903, -381323105, 566553032, byteArrayOf(), false), errorCode.code)
        }
    }

    /**
     * Uses the same decoded key as handlePinNumberUser, so the web side reads the page from one
     * key in both cases.
     */
    private fun handleNeedMovePage(result: LoginResult, json: JSONObject) {
        JsonExtensionsKt.putValue(json, StringDecoder.decodeShort(byteArrayOf(), 1714515831, 1893199520, false), (result as LoginResult.NeedMovePage).page)
    }

    private fun handlePinNumberUser(result: LoginResult, json: JSONObject) {
        JsonExtensionsKt.putValue(json, StringDecoder.decodeShort(byteArrayOf(), 1714515831, 1893199520, false), (result as LoginResult.PinNumberUser).page)
    }

    /**
     * run itself sends no reply. Every reply comes from dispatchResult when the host invokes the
     * login callback.
     */
    suspend fun run() {
        val destination = loginPlugin.getParamString(json, StringDecoder.decodeBytesLast(-860738307, -679145417, -228557466, byteArrayOf(), false))
            ?: StringDecoder.decodeLongBytesLast(1010517587, 207245145, -1799776251, -608740604, ByteArray(0), false)
        loginPlugin.host.navigate(
            HostEvent.Login(destination) { dispatchResult(loginPlugin, callbackId, it) })
    }
}
