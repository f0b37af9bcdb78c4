/*
 * Screenshots the activity's root decor view and passes it, converted to bytes, to the capture
 * action's onResult. On API 28 and up the view is drawn into a new ARGB_8888 bitmap; below that
 * its drawing cache is rebuilt. Either path logs any exception and yields null, so the callback
 * receives null instead of an error.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import java.lang.Integer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.Destination
import unnamed.StringDecoder
import unnamed.logError
import unnamed.toBytes

class WebFragmentHandleCaptureView11(
    private val f: WebFragment,
    private val c: Destination.CaptureViewAction,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val window = f.requireActivity().window
        val root = window.decorView.rootView
        // The length is 2 when the decoded integer is above 1 and 1 otherwise; parseInt throws
        // NumberFormatException if the decoded text is not a number.
        val location = IntArray(
            if (Integer.parseInt(
                    StringDecoder.decodeStringI(
                        768527279,
                        10792543,
                        82782571,
                        -1683797855,
                        byteArrayOf(83),
                        false
                    )
                ) > 1
            ) 2 else 1
        )
        root.getLocationInWindow(location)

        // Drawing failures are logged and reported as a missing bitmap
        val bitmap: Bitmap? = suspendCoroutine { continuation ->
            val captured: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    // A zero width or height, as on a view not yet laid out, makes createBitmap
                    // throw IllegalArgumentException, which the catch turns into null.
                    Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).apply {
                        root.draw(Canvas(this))
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Canvas >>> $e")
                    logError(scope::class.simpleName, StringDecoder.decodeStringH(1628847747, -761548538, byteArrayOf(), -1362374187, 1353925006, false), e)
                    null
                }
            } else {
                try {
                    root.isDrawingCacheEnabled = true
                    // Destroying first forces a fresh render instead of returning a cache built
                    // earlier.
                    root.destroyDrawingCache()
                    root.buildDrawingCache()
                    // A null cache fails Kotlin's non-null check inside the try, so it also ends
                    // as null.
                    val cache: Bitmap = root.drawingCache
                    cache
                } catch (e: Exception) {
                    Timber.e(e, "isDrawingCacheEnabled >>> $e")
                    logError(
                        scope::class.simpleName,
                        StringDecoder.decodeStringD(635290943, byteArrayOf(), -657245379, 1266578260, false),
                        e
                    )
                    null
                }
            }
            // This is resumed synchronously and only once, so suspendCoroutine returns without
            // really suspending.
            continuation.resume(captured)
        }
        c.onResult(bitmap?.toBytes())
    }
}
