/*
 * Copies the player's current video frame into the preview's error image view and makes that view
 * visible.
 */
package cloud.ixmerio.sdk

import android.graphics.Bitmap
import android.view.TextureView
import androidx.core.view.isVisible

internal fun captureErrorImage(ixmeRioPreview: IxmeRioPreview) {
    ixmeRioPreview.playerView.videoSurfaceView?.let { surfaceView ->
        var bmp: Bitmap? = null
        // Only a TextureView can hand back its frame as a bitmap, and only when it is attached,
        // visible and has a nonzero size; otherwise bmp stays null and the error view is left as
        // it was.
        if(surfaceView is TextureView && surfaceView.isAttachedToWindow && surfaceView.width > 0 && surfaceView.height > 0 && surfaceView.isVisible) {
            bmp = surfaceView.bitmap
        }
        bmp?.let {
            ixmeRioPreview.errorImageView.setImageBitmap(it)
            ixmeRioPreview.errorImageView.isVisible = true
        }
    }
}
