/*
 * Checks that the camera is usable, then reads the document type, the front and back names and the
 * watermark type from the request into DocumentData. It posts a pending document action whose
 * callback answers the requestId later. Cancel and permission-denied outcomes become errors. A
 * successful capture becomes a JSON object with the captured name, the code and an array of Base64
 * images, in the order of the captured paths.
 */
package unnamed

import android.graphics.BitmapFactory
import android.util.Base64
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

internal suspend fun getDocumentDataCoroutine(
    plugin: DocumentPlugin,
    requestId: String,
    json: JSONObject,
) {
    // 카메라 지원 및 권한 확인
    if (!plugin.deviceInfo.cameraChecker.checkEnabled()) {
        // The early return means no action is posted when the camera check fails.
        plugin.sendError(requestId, PluginError.PermissionCamera)
        return
    }

    // A missing key falls back to a default string. It is later passed through toInt(), which
    // throws NumberFormatException for non-numeric text.
    val documentType = plugin.optString(
        json,
        STLbgcz.STLbgdw(-2110884499, -1443158622, -328836831, byteArrayOf(), 1146867587, false)
    ) ?: STLbgcz.STLbgdv(-1629626219, 819856619, byteArrayOf(), -461167793, -570446795, false)
    val frontName = plugin.readString(
        json,
        STLbgcz.STLbgdu(-1205872735, byteArrayOf(), 2031969772, -1575806987, 879069200, false),
        false
    )
    val backName = plugin.readString(
        json,
        STLbgcz.STLbgds(-480843802, 741944047, -1746867113, byteArrayOf(), false),
        false
    )
    // A missing value gives watermarkType 10. Otherwise the optInteger result is narrowed with
    // toInt().
    val watermarkType = plugin.optInteger(
        json,
        STLbgcz.STLbgdr(1132285989, -1363827549, byteArrayOf(), -1257264852, false)
    )?.toInt() ?: 10

    val params = DocumentData(
        documentType = documentType.toInt(),
        frontName = frontName,
        backName = backName,
        watermarkType = watermarkType
    )

    val pendingDocumentAction = PendingAction.PendingDocumentAction(params) { result ->
        when (result) {
            CaptureResult.Canceled -> {
                plugin.sendError(requestId = requestId, PluginError.UserCanceled)
            }

            // A denial during capture reports the same error as the upfront check.
            CaptureResult.CapturePermissionDenied -> {
                plugin.sendError(requestId = requestId, PluginError.PermissionCamera)
            }

            is CaptureResult.CaptureSuccess -> {
                val captured = result.captured
                // stacaData에 이미지 포맷을 변환
                val stacaData = JSONObject().apply {
                    // Uses the same key expression that read frontName, but fills it with
                    // captured.name.
                    putString(
                        STLbgcz.STLbgdu(-1205872735, byteArrayOf(), 2031969772, -1575806987, 879069200, false),
                        captured.name
                    )
                    // Uses the same key expression that read backName, but fills it with
                    // captured.code.
                    putString(
                        STLbgcz.STLbgds(-480843802, 741944047, -1746867113, byteArrayOf(), false),
                        captured.code
                    )
                    Timber.d(
                        "item.base64imgFilePath size = ${
                            captured.imagePaths.size
                        }"
                    )

                    // 촬영된 파일들을 Base64로 변환
                    val downloadImageFiles = JSONArray().apply {
                        // i keeps the array index in step with imagePaths, so two paths fill
                        // indices 0 and 1.
                        var i = 0
                        captured.imagePaths.forEach { filePath ->
                            Timber.d("bitmapByteArray index = $i,,filePath=$filePath")
                            // Each file is decoded to a Bitmap and re-encoded with encode(), so
                            // the raw file bytes are not sent as they are.
                            val bitmapByteArray = BitmapFactory.decodeFile(filePath).encode()
                            Timber.d("bitmapByteArray size = ${bitmapByteArray?.size}")
                            // NO_WRAP produces one unbroken Base64 line per image.
                            put(i, Base64.encodeToString(bitmapByteArray, Base64.NO_WRAP))
                            i++
                        }
                    }

                    putArray(
                        STLbgcz.STLbgdo(2002117378, 81478498, byteArrayOf(), false),
                        downloadImageFiles
                    )
                }
                // Sent once, after every path has been converted.
                plugin.sendResult(requestId, stacaData)
            }
        }
    }

    plugin.host.post(
        action = pendingDocumentAction
    )
}
