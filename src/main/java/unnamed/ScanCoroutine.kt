/*
 * Runs a QR scan for one plugin callback. Once camera permission is granted, it opens the scan
 * screen with a result callback, and that callback later answers the same callbackId.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject

/**
 * Coroutine для QR scan.
 */
internal class ScanCoroutine(
    private val plugin: DocumentPlugin,
    private val callbackId: String,
) {

    suspend fun run() {
        // If permission is refused, the call ends with an error before any navigation.
        if (!plugin.permissions.camera.request()) {
            plugin.sendError(callbackId, PluginError.PermissionCamera)
            return
        }

        val scanRequest = Destination.QRBarCodeScan { result -> onScanResult(result) }
        plugin.host.navigate(scanRequest)
    }

    private fun onScanResult(result: ScanResult) {
        when {
            // Cancel and camera denial become errors. An external-link result sends nothing, so
            // that callback never gets an answer.
            result == ScanResult.UserCanceled -> {
                plugin.sendError(callbackId, PluginError.UserCanceled)
            }
            result == ScanResult.CameraDenied -> {
                plugin.sendError(callbackId, PluginError.PermissionCamera)
            }
            else -> when (result) {
                is ScanResult.ExternLink -> {
                    // no callback for this result
                }
                is ScanResult.QrCodeSuccess -> {
                    plugin.sendSuccess(callbackId, success = { data -> handleScanResult(result, data) })
                }
            }
        }
    }

    private fun handleScanResult(result: ScanResult.QrCodeSuccess, data: JSONObject) {
        // The success response carries the scanned qrNumber under a key built by STLbgcz.
        data.putSafely(
            STLbgcz.STLbgdt(byteArrayOf(), -1572145016, -1197260495, 15459355, 264369450, false),
            result.qrNumber,
        )
    }
}
