/*
 * Captures either the activity's window or the given WebView as a bitmap, then encodes it as PNG
 * or JPEG bytes according to the capture settings, returning null when no bitmap was produced.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView
import com.dalridex.oqf.app.feature.image.domain.ImageType

/**
 * 지정된 뷰를 비트맵으로 캡처하고 이미지 데이터로 변환하는 유틸리티 object
 * 이미지 타입(PNG/JPEG)과 품질을 지정하여 변환 가능
 */
object BitmapCapture {
    suspend fun execute(captureInfo: CaptureInfo, activity: Activity, webView: WebView): ByteArray? {
        var capturedBitmap: Bitmap? = null

        // When the full-screen flag is off, the whole decor view is captured rather than only the
        // WebView.
        if (!captureInfo.isFullScreenFlag) {
            val window = activity.window
            val decorView = window.decorView
            decorView.let {
                capturedBitmap = WebViewCapture.captureView(it)
            }
        } else {
            capturedBitmap = WebViewCapture.captureWebView(webView)
        }

        // A null capture skips encoding and yields null; the same quality value goes to both
        // encoders.
        return capturedBitmap?.let { bitmap ->
            return when (captureInfo.imageType) {
                ImageType.PNG -> bitmap.toPngBytes(captureInfo.quality)
                ImageType.JPEG -> bitmap.toJpegBytes(captureInfo.quality)
            }
        }
    }
}
