/*
 * Bridges a web-view plugin call to a QR scanner and answers the caller under its callback key.
 * launch either aborts or, on a coroutine, checks camera permission and navigates to the scanner.
 * The scanner's callback runs onQrAuthResult, which turns each scan outcome into an error or a
 * JSON result.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class QrAuthPlugin(moduleHost: ModuleHost) : PluginBridge(moduleHost) {

    companion object {
        /**
         * The tag, action and event names are decoded once, when the class loads.
         */
        @JvmField
        val LOG_TAG = StringDecoder.decodeStringA(276377943, byteArrayOf(), -269272914, false)
        @JvmField
        val ACTION_NAME = StringDecoder.decodeStringE(637238071, -990721291, 398774636, byteArrayOf(), 1794635997, false)
        @JvmField
        val EVENT_NAME = StringDecoder.decodeStringE(1517802342, -774812513, -794993075, byteArrayOf(), 1268383959, false)
    }

    /**
     * The scope is only resolved when QR auth is available, so the abort path never touches it;
     * name becomes the callback key.
     */
    override fun launch(lazyScope: Lazy<CoroutineScope>, name: String, action: String, params: JSONObject) {
        val isAvailable = isQrAuthAvailable
        if (isAvailable) {
            val scope = lazyScope.value
            openQrAuth(scope, name)
        } else {
            abort()
        }
    }

    private fun openQrAuth(scope: CoroutineScope,
                           callbackKey: String) {
        scope.launch {
            // Only open the scanner when camera permission is available
            val checker = host.services.cameraPermission
            val available = checker.checkEnabled()
            if (available) {
                // The callback captures callbackKey, so the scan outcome reaches the caller that
                // asked for it.
                val request = OpenQRAuthRequest { result ->
                    onQrAuthResult(callbackKey, result)
                }

                val destination = Destination.OpenQRAuth(request)
                host.navigate(destination)
            } else {
                sendError(callbackKey, PluginError.PermissionCamera)
            }
        }
    }

    private fun onQrAuthResult(callbackKey: String, result: ScanResult) {
        // Idle and ExternLink map to UserCanceled and Closed maps to PermissionCamera; only
        // QrCodeSuccess yields a result.
        if (result == ScanResult.Idle) {
            sendError(callbackKey, PluginError.UserCanceled)
        } else if (result is ScanResult.QrCodeSuccess) {
            sendResult(callbackKey) { json ->
                putCameraResult(result, json)
            }
        } else if (result == ScanResult.Closed) {
            sendError(callbackKey, PluginError.PermissionCamera)
        } else if (result is ScanResult.ExternLink) {
            sendError(callbackKey, PluginError.UserCanceled)
        }
    }

    private fun putCameraResult(result: ScanResult, json: JSONObject) {
        // The cast holds because the only caller passes a QrCodeSuccess; any other result would
        // throw ClassCastException.
        val crSuccess = result as ScanResult.QrCodeSuccess

        json.writeField(StringDecoder.decodeStringA(-1129478332, byteArrayOf(), 127213878, false), crSuccess.qrNumber)
    }
}
