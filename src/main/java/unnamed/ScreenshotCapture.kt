/*
 * Keeps one shared snapshot of a window. capture draws a root view into a new bitmap held in
 * capturedBitmap, and the getters derive new bitmaps from it. Because the property is lateinit,
 * capture must run before either getter. launchCapture starts NteActivity only after capture
 * returns.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dalridex.oqf.app.feature.dev.ui.NteActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 화면 캡처 유틸리티.
 */
object ScreenshotCapture {
    /**
     * Reading this before the first capture throws UninitializedPropertyAccessException.
     */
    lateinit var capturedBitmap: Bitmap

    // Captures the window's decor view in the background, then opens NteActivity on the main thread.
    fun launchCapture(target: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            val view = target.window.decorView
            capture(view)
            withContext(Dispatchers.Main) {
                target.startActivity(Intent(target, NteActivity::class.java))
            }
        }
    }

    fun getCapturedBitmap(): Bitmap {
        return BitmapHelper.process(capturedBitmap)
    }

    /**
     * Each side is scaled and truncated, so a 1080x1920 capture at 0.6 becomes 648x1152.
     */
    fun getScaledBitmap(scaleFactor: Float = 0.6f): Bitmap {
        return Bitmap.createScaledBitmap(
            capturedBitmap,
            (capturedBitmap.width * scaleFactor).toInt(),
            (capturedBitmap.height * scaleFactor).toInt(),
            true
        )
    }

    /**
     * On the first call the recycle hits the uninitialized property, and runCatching absorbs that
     * exception.
     */
    fun capture(rootView: View) {
        // Release the previous capture, if any.
        runCatching { capturedBitmap.recycle() }
        // A view with zero width or height makes createBitmap throw.
        capturedBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        rootView.draw(Canvas(capturedBitmap))
    }
}
