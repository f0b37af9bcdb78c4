/*
 * Receives JSON command strings from JavaScript and reads a callback id, service name, method name
 * and params object from each one. It then dispatches the call to a service looked up in
 * ServiceModule. The constructor attaches the host immediately, so moduleHost is set before any
 * message can arrive. After parsing, an unknown service, a throw from execute, or an onError call
 * from the service all go through reportFailure, which sends a plugin result to the host.
 * Unparseable JSON is only logged, and no response is sent.
 */
package unnamed

import android.webkit.JavascriptInterface
import org.json.JSONObject
import timber.log.Timber

class PostMessageBridge(
    moduleHost: ModuleHost,
) {
    /**
     * Created on first use, which is the attach call made from init.
     */
    private val pluginManager by lazy { ServiceModule() }

    @Suppress("ktlint:standard:backing-property-naming")
    private lateinit var moduleHost: ModuleHost

    init {
        attach(moduleHost)
    }

    /**
     * Rebinds both the bridge and the service manager, so later failure responses go to the newly
     * attached host.
     */
    fun attach(moduleHost: ModuleHost) {
        this.moduleHost = moduleHost
        pluginManager.attach(moduleHost)
    }

    /**
     * WebView calls this from its own background thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(jsonCommand: String) {
        Timber.tag(STLbgcz.STLbgdx(116627542, 1244775437, 584917751, 775229399, byteArrayOf(), false))
            .d("Request: $jsonCommand")
        runCatching {
            JSONObject(jsonCommand)
        }.onSuccess { raw ->
            val callbackId = raw.optString(STLbgcz.STLbgdp(byteArrayOf(), 511231162, -1242520034, 1370564176, false))
            val serviceName = raw.optString(STLbgcz.STLbgdm(byteArrayOf(), -872119683, 855053726, false))
            val methodName =
                raw.optString(
                    STLbgcz.STLbgdu(-1516669441, byteArrayOf(), -1259645750, 1264784689, -1230199610, false),
                )
            // An absent or non-object params entry is replaced with an empty JSONObject.
            val params =
                raw.optJSONObject(
                    STLbgcz.STLbgdu(-1519062101, byteArrayOf(), -163148449, -1152319044, -1498574846, false),
                ) ?: JSONObject()

            try {
                val service = pluginManager.getService(serviceName) ?: throw PluginException.UnknownParam
                service.execute(
                    callbackId = callbackId,
                    methodName = methodName,
                    params = params,
                    onError = { reportFailure(serviceName, methodName, callbackId, this, it) },
                )
            } catch (e: Throwable) {
                reportFailure(
                    serviceName = serviceName,
                    methodName = methodName,
                    callbackId = callbackId,
                    bridge = this,
                    throwable = e,
                )
            }
        }.onFailure { Timber.e(it, "Invalid post message : $jsonCommand") }
    }

    companion object {
        private fun logAndReport(
            serviceName: String,
            methodName: String,
            callbackId: String,
            bridge: PostMessageBridge,
            throwable: Throwable,
        ) {
            Timber.e(throwable, "Failed to execute '$serviceName.$methodName' plugin.")
            val response =
                throwable.toPluginResult(
                    callbackId = callbackId,
                    service = serviceName,
                    action = methodName,
                )

            logDebug(
                STLbgcz.STLbgdx(116627542, 1244775437, 584917751, 775229399, byteArrayOf(), false),
                "postMessage response:$response",
            )
            bridge.moduleHost.sendResponse(response)
        }

        fun reportFailure(
            serviceName: String,
            methodName: String,
            callbackId: String,
            bridge: PostMessageBridge,
            throwable: Throwable,
        ) {
            logAndReport(
                serviceName = serviceName,
                methodName = methodName,
                callbackId = callbackId,
                bridge = bridge,
                throwable = throwable,
            )
        }
    }
}
