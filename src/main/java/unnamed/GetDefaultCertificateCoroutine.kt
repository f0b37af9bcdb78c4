/*
 * Looks up the default certificate string in the plugin's key store under a settings key and
 * answers the callback with it, or fails the callback with NoCertificate when nothing is stored.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject

class GetDefaultCertificateCoroutine(
    private val plugin: JointCertPlugin,
    private val callbackId: String?,
) {
    suspend operator fun invoke() {
        val certKey = SettingsKeys.defaultCertificateKey()
        val json = plugin.keyStoreHelper.getString(certKey)
        if (json == null) {
            plugin.fail(callbackId, PluginError.NoCertificate)
        } else {
            plugin.respond(callbackId) { j -> j.writeValue(json) }
        }
    }

    private fun JSONObject.writeValue(value: String) {
        writeField(StringDecoder.decodeStringA(482637578,-935510516, byteArrayOf(),false), value)
    }
}
