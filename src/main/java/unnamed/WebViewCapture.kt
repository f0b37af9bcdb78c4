/*
 * Renders views into ARGB_8888 bitmaps and writes bitmaps to files as JPEG. For a WebView, it
 * first measures with unspecified specs so the view reports its full content size, then lays it
 * out at that size. It waits for a visual-state callback and for at least one second, draws into a
 * bitmap, and requests a fresh layout. A zero width or height yields null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import kotlinx.coroutines.delay
import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal fun View.captureView(): Bitmap? {
    return captureViewBitmap()
}

/**
 * Returns the result of compress, or false when opening or writing throws; use closes the stream
 * either way.
 */
internal fun File.saveBitmap(bitmap: Bitmap, quality: Int = 90): Boolean? {
    return try {
        parentFile?.mkdir()
        BufferedOutputStream(outputStream(), 8192).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
        }
    } catch (e: Exception) {
        logError(
            this::class.simpleName,
            STLbgcz.STLbgdv(-1561290143, 1811753652, byteArrayOf(), 310419249, -1452808546, false),
            e
        )
        false
    }
}

private fun View.captureViewBitmap(): Bitmap? {
    // A zero dimension would make createBitmap throw, so null is returned instead.
    if (measuredWidth != 0 && measuredHeight != 0) {
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
    return null
}

suspend fun WebView.captureFullBitmap(): Bitmap? {
    return captureFullBitmapImplDraw()
}

private suspend fun WebView.captureFullBitmapImplDraw(): Bitmap? {
    // UNSPECIFIED lets the WebView size itself to its whole content rather than its on-screen
    // bounds.
    val minWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val minHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(minWidthSpec, minHeightSpec)
    layout(0, 0, measuredWidth, measuredHeight)

    // If the callback arrives after 300 ms, this delays a further 700 ms; after 1200 ms, it adds
    // no delay.
    awaitDomUpdateComplete(1000L)

    if (measuredWidth != 0 && measuredHeight != 0) {
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        // Asks for a new layout pass after the forced full-size layout.
        requestLayout()
        return bitmap
    }
    return null
}

// Suspends until the WebView reports its next visual state, then waits out
// whatever remains of minDurationMills.
private suspend inline fun WebView.awaitDomUpdateComplete(minDurationMills: Long) {
    val startTime = SystemClock.uptimeMillis()
    suspendCoroutine { cont ->
        postVisualStateCallback(
            0,
            object : WebView.VisualStateCallback() {
                override fun onComplete(requestId: Long) {
                    cont.resume(Unit)
                }
            }
        )
    }
    val elapsedMillis = SystemClock.uptimeMillis() - startTime
    val remainingMillis = minDurationMills - elapsedMillis
    if (remainingMillis > 0) {
        Timber.d("awaitDomUpdateComplete : delay $remainingMillis ms (minDurationMills: $minDurationMills)")
        delay(remainingMillis)
    }
}
