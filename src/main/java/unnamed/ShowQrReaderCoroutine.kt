/*
 * Shows the QR code reader overlay for a plugin callback. After camera permission is granted, it
 * reads five settings from the parameters, with a default for each missing one. It then navigates
 * and answers success at once.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject
import timber.log.Timber

/**
 * Coroutine для show QR reader.
 */
internal class ShowQrReaderCoroutine(
    private val plugin: DocumentPlugin,
    private val callbackId: String,
    private val params: JSONObject,
) {

    suspend fun run() {
        // Without camera permission the call ends with a permission error and no overlay is shown.
        if (!plugin.permissions.camera.request()) {
            plugin.sendError(callbackId, PluginError.PermissionCamera)
            return
        }

        // A missing height falls back to 200.
        val height = plugin.optInteger(
            params,
            STLbgcz.STLbgdv(-1358053729, 1079367127, byteArrayOf(), -1278418654, -390165895, false),
        ) ?: 200
        val footer = plugin.optString(
            params,
            STLbgcz.STLbgdm(byteArrayOf(), 2095749874, -305394337, false),
        ) ?: STLbgcz.STLbgdn(-1577803128, byteArrayOf(-70), -896000392, false)
        val msg = plugin.optString(
            params,
            STLbgcz.STLbgdv(-248487269, 2012233123, byteArrayOf(), 64918541, 1096768208, false),
        ) ?: STLbgcz.STLbgdq(223562616, byteArrayOf(), -1718457554, -2032343886, false)
        val qrFullScreenYn = plugin.optString(
            params,
            STLbgcz.STLbgdq(-1456563255, byteArrayOf(), -1214707047, -197446376, false),
        ) ?: STLbgcz.STLbgdm(byteArrayOf(), 1888220759, 1881890284, false)
        // The defaults for align and msg come from the same STLbgcz call with identical arguments.
        val align = plugin.optString(
            params,
            STLbgcz.STLbgds(217291553, -1923756068, -503244404, byteArrayOf(), false),
        ) ?: STLbgcz.STLbgdq(223562616, byteArrayOf(), -1718457554, -2032343886, false)

        Timber.d("showQRCodeReader >>> height = $height$footer, msg = $msg,,qrFullScreenYn=$qrFullScreenYn")

        // The footer and full-screen settings arrive as strings and become booleans through isYes.
        val show = Destination.Overlay.ShowQRCodeReader(
            height = height,
            footer = footer.isYes,
            msg = msg,
            qrFullScreenYn = qrFullScreenYn.isYes,
            align = align,
        )
        plugin.host.navigate(show)

        // Success is sent right after navigate returns, without waiting for anything the overlay
        // reports.
        plugin.sendSuccess(callbackId)
    }
}
