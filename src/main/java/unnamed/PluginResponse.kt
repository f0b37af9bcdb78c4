/*
 * Holds one plugin reply for a request ID, defaulting to a completed, successful callback with
 * empty params.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginCallbackType
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginResultCode

import org.json.JSONObject

/**
 * Each instance gets its own new default JSONObject, and JSONObject equality compares by
 * reference.
 */
data class PluginResponse(
    val requestId: String,
    val callbackType: String = PluginCallbackType.COMPLETE.type,
    val resultCode: String = PluginResultCode.SUCCESS.code,
    val params: JSONObject = JSONObject()
)
