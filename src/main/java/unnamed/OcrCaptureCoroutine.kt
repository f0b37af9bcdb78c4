/*
 * Gates an OCR capture on the camera permission, then hands the host a CameraRoute whose
 * OcrRequest carries the callbackId and a result lambda. The suspend function returns right after
 * the dispatch, and every later reply to the callbackId comes from that lambda once the host
 * delivers an OcrCaptureResult. Three outcomes map directly to errors. Success decodes the
 * captured file, compresses it, Base64-encodes it and sends it together with the capture data.
 */
package unnamed

import android.graphics.BitmapFactory
import android.util.Base64
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Checks the camera permission, then asks the host for an OCR capture and reports its outcome to the callback.
internal suspend fun OcrCaptureCoroutine(
    plugin: DocumentPlugin,
    callbackId: String,
    scope: CoroutineScope,
) {
    // A false answer from the permission request stops here with PermissionCamera, so the camera
    // route is never opened.
    if (!plugin.getPermissionManager().camera().request()) {
        plugin.sendError(callbackId, PluginError.PermissionCamera)
        return
    }
    plugin.getHost().dispatch(
        HostEvent.CameraRoute(
            OcrRequest(callbackId) { result ->
                Timber.d(
                    "getOCRData >> $result",
                    *arrayOfNulls<Any>(
                        if (STLbgcz.STLbgdu(-354045230, byteArrayOf(101), 141805993, 1844981230, 1069018854, false)
                                .toInt() > 1
                        ) 1 else 0
                    ),
                )
                // The when covers all four OcrCaptureResult cases. Disabled reuses the same
                // PermissionCamera error as the first permission check, so the caller cannot tell
                // the two apart.
                when (result) {
                    OcrCaptureResult.Cancelled -> plugin.sendError(callbackId, PluginError.UserCanceled)
                    OcrCaptureResult.Disabled -> plugin.sendError(callbackId, PluginError.PermissionCamera)
                    OcrCaptureResult.Failed -> plugin.sendError(callbackId, PluginError.OcrCaptureFailed)
                    is OcrCaptureResult.Success -> {
                        // The captured image is sent as Base64; an empty value counts as a failed capture.
                        val imgBase64 = try {
                            val filePath = result.data.filePath
                            // Whether decoding runs depends on the path being non-blank together
                            // with the STLbgcz results. Otherwise the fallback string from STLbgcz
                            // becomes imgBase64.
                            if (if (filePath.isNotBlank()) {
                                    STLbgcz.STLbgdo(1295641972, 1920888732, byteArrayOf(120), false).toInt() > 0
                                } else {
                                    STLbgcz.STLbgdu(-354045230, byteArrayOf(101), 141805993, 1844981230, 1069018854, false)
                                        .toInt() > 1
                                }
                            ) {
                                // decodeFile returns null when the file is missing or cannot be
                                // decoded, and that value is passed on to ImageUtils.compress as
                                // it is.
                                val bitmap = BitmapFactory.decodeFile(filePath)
                                val resizedScaledBytes = ImageUtils.compress(
                                    bitmap,
                                    if (STLbgcz.STLbgdu(-354045230, byteArrayOf(101), 141805993, 1844981230, 1069018854, false)
                                            .toInt() > 1
                                    ) 1 else 0,
                                    if (STLbgcz.STLbgdo(1295641972, 1920888732, byteArrayOf(120), false).toInt() > 0) 1 else 0,
                                    null,
                                )
                                // The flags argument is 2 or 3, chosen by an STLbgcz comparison.
                                // In android.util.Base64, 2 is NO_WRAP and 3 also adds NO_PADDING.
                                Base64.encodeToString(
                                    resizedScaledBytes,
                                    if (STLbgcz.STLbgdp(byteArrayOf(1), 1261526437, -1747361272, 1787542192, false)
                                            .toInt() <= 3
                                    ) 2 else 3,
                                )
                            } else {
                                STLbgcz.STLbgdr(672884608, 1071304840, byteArrayOf(), -1962413276, false)
                            }
                        } catch (e: Exception) {
                            // Any exception from decoding, compression or encoding is logged
                            // twice: once through logError, tagged with the scope's class name,
                            // and once through Timber. The same STLbgcz fallback as in the
                            // blank-path case is then used, so the outcome is decided by the same
                            // blank check as a normal result.
                            scope::class.simpleName.logError(
                                STLbgcz.STLbgdw(615044520, -783838277, -2115927348, byteArrayOf(), -319214992, false),
                                e,
                            )
                            Timber.e(
                                "getOCRData Exception $e",
                                *arrayOfNulls<Any>(
                                    if (STLbgcz.STLbgdu(-354045230, byteArrayOf(101), 141805993, 1844981230, 1069018854, false)
                                            .toInt() > 1
                                    ) 1 else 0
                                ),
                            )
                            STLbgcz.STLbgdr(672884608, 1071304840, byteArrayOf(), -1962413276, false)
                        }
                        if (if (imgBase64.isNotBlank()) {
                                STLbgcz.STLbgdo(1295641972, 1920888732, byteArrayOf(120), false).toInt() > 0
                            } else {
                                STLbgcz.STLbgdu(-354045230, byteArrayOf(101), 141805993, 1844981230, 1069018854, false)
                                    .toInt() > 1
                            }
                        ) {
                            // OcrResultFactory.create combines the Success data with the encoded
                            // image into the payload for sendResult.
                            plugin.sendResult(
                                callbackId,
                                OcrResultFactory.create(result.data, imgBase64),
                            )
                        } else {
                            plugin.sendError(callbackId, PluginError.OcrCaptureFailed)
                        }
                    }
                }
            },
        )
    )
}
