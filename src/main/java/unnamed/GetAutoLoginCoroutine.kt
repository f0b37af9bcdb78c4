/*
 * Reads the auto-login setting from the session and replies with it as a single boolean entry.
 */
package unnamed

import org.json.JSONObject

internal class GetAutoLoginCoroutine(
    private val loginPlugin: LoginPlugin, private val callbackId: String
) {

    suspend fun run() {
        val data = loginPlugin.session.getEnableAutoLoginTypeUseCase()
        // A null setting is reported as false.
        val loggedIn: Boolean = data ?: false
        loginPlugin.sendWithCallback(callbackId, JSONObject().apply {
            JsonExtensionsKt.putBoolean(this, StringDecoder.decodeSeedFirst(708834200, byteArrayOf(), -1385043304, -446126096, false), loggedIn)
        })
    }
}
