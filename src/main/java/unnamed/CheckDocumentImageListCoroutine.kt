/*
 * Decodes the Base64 images listed in the request JSON and saves each decoded image to the app
 * cache. If at least one file is saved, it posts a pending image-list action carrying the document
 * type and the saved paths. The host later calls that action's callback, which answers the same
 * requestId: Idle becomes a user-canceled error, and success becomes a result with the retake
 * flag.
 */
package unnamed

import android.util.Base64
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import java.util.Calendar
import org.json.JSONObject

internal suspend fun checkDocumentImageListCoroutine(
    plugin: DocumentPlugin,
    json: JSONObject,
    requestId: String
) {
    val documentType = plugin.readString(
        json,
        STLbgcz.STLbgdn(-2071376702, byteArrayOf(), 93672907, false),
        false
    )
    val base64Pictures = plugin.getStringList(
        json,
        STLbgcz.STLbgdo(-13683382, -1942724066, byteArrayOf(), false),
        false
    )

    // Holds the absolute paths of the files that were actually written, in input order.
    val cachePaths = ArrayList<String>()

    // 디코딩에 실패한 항목은 건너뛴다
    base64Pictures.forEach { encodedData ->
        runCatching {
            // A malformed string makes decode throw IllegalArgumentException, which runCatching
            // turns into null.
            Base64.decode(encodedData, Base64.NO_WRAP)
        }
            .getOrNull()
            ?.let { bytes ->
                val file = plugin.session.saveToAppCacheUseCase(
                    byteArray = bytes,
                    matchId = STLbgcz.STLbgdv(1119915033, 2059416661, byteArrayOf(), 953026378, 871476083, false),
                    fileName = "check_document_list_${
                        Calendar.getInstance().time.toFormattedString(
                            STLbgcz.STLbgdq(-544701528, byteArrayOf(), -1714754650, -2101174783, false)
                        )
                    }.jpg"
                )
                // saveToAppCacheUseCase can return null, and such entries add no path.
                file?.let {
                    cachePaths.add(it.absolutePath)
                }
            }
    }

    // For example, if all three inputs are malformed, nothing is posted and the request fails at
    // once with Unexpected.
    if (cachePaths.isEmpty()) {
        plugin.sendError(requestId, PluginError.Unexpected)
        return
    }

    val action = PendingAction.PendingImageListAction(
        ImageListPayload(
            documentType = documentType,
            cachePaths = cachePaths
        )
    ) { outcome ->
        when (outcome) {
            // Idle is reported as a user cancellation.
            SigningOutcome.Idle -> {
                plugin.sendError(requestId, PluginError.UserCanceled)
            }

            is SigningOutcome.SigningSuccess -> {
                // The success result carries only the retake boolean.
                plugin.sendResult(
                    requestId = requestId,
                    buildResult = { result ->
                        result.putBoolean(
                            STLbgcz.STLbgds(-1165109733, 2131164868, -1799096642, byteArrayOf(), false),
                            outcome.retake
                        )
                    }
                )
            }
        }
    }

    // From here on, the request is answered only through the callback above.
    plugin.host.post(action)
}
