/*
 * Suspend extension helpers on the player activity, each doing one UI step. They freeze the
 * current video frame into the error image, hide the web view, switch to sensor-driven orientation
 * and show the share sheet. The share helper clears the AtomicBoolean it is given only at its end,
 * so the flag stays set for the whole share sequence.
 */
package cloud.ixmerio.sdk

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.view.TextureView
import android.view.View
import cloud.ixmerio.sdk.common.extension.showShareDialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal suspend fun IxmeRioPlayerActivity.captureFrameToErrorImage() {
    var bitmap: Bitmap? = null
    // Only a TextureView can be snapshotted. Any other surface type leaves bitmap null and the
    // error image unchanged.
    when (val v = playerView.videoSurfaceView) {
        is TextureView -> {
            if (v.isAttachedToWindow && v.width > 0 && v.height > 0 && v.visibility == View.VISIBLE) {
                bitmap = v.bitmap
            }
        }
    }
    if (bitmap != null) {
        errorImageView.setImageBitmap(bitmap)
        errorImageView.visibility = View.VISIBLE
    }
}

internal suspend fun IxmeRioPlayerActivity.hideWebViewAfterAnimation() {
    webView.visibility = View.INVISIBLE
}

internal suspend fun IxmeRioPlayerActivity.applyRequestedOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
}

internal suspend fun IxmeRioPlayerActivity.runShareSheet(lock: AtomicBoolean, url: String) {
    showShareDialog(url)
    delay(1)
    // The web view is shown again only when the activity is not in picture-in-picture mode.
    if (!isPipMode) {
        showWebView()
    }
    // The lock is cleared only after this further 100 ms wait, so it stays set throughout that
    // wait.
    delay(100)
    lock.set(false)
}
