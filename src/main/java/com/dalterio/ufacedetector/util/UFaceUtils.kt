/*
 * Shared settings plus bitmap geometry helpers for trimming folded-display frames and cropping
 * around a face; isDebugEnabled gates UFaceLogger and cropScale sets faceCropImage's expansion.
 */
package com.dalterio.ufacedetector.util

import android.graphics.Bitmap
import android.graphics.Rect
import com.dalterio.ufacedetector.manager.UFaceDeviceManager

object UFaceUtils {
    var isDebugEnabled = false
    var scale: Float = 1.1f
    var minSize: Int = 230
    var isSupportDevice: Boolean = true
    var cropScale: Float = 2.0f

    fun resizedBitmap(bitmap: Bitmap): Bitmap {
        return if(UFaceDeviceManager.isFoldedDisplay()) resizeFoldBitmap(bitmap) else bitmap
    }

    /**
     * Trims 80 px from each end of the long side and 180 px from each end of the short side, so
     * 1920x1080 becomes 1760x720; the short side must exceed 360 px.
     */
    fun resizeFoldBitmap(inputBitmap: Bitmap): Bitmap {
        val bitmap = if (inputBitmap.width > inputBitmap.height) {
            Bitmap.createBitmap(
                inputBitmap,
                80,
                180,
                inputBitmap.width - 160,
                inputBitmap.height - 360
            )
        } else {
            Bitmap.createBitmap(
                inputBitmap,
                180,
                80,
                inputBitmap.width - 360,
                inputBitmap.height - 160
            )
        }
        return bitmap
    }

    fun faceCropImage(faceRect: Rect, scale: Float, bitmap: Bitmap): Bitmap {
        // Expands by cropScale, clamps sideways, squares a tall rect about its center, then clamps
        // vertically: in a large bitmap (100,100,200,300) gives (50,0,250,400), then
        // (50,100,250,300).
        var rect = expandRect(faceRect, cropScale)
        if (rect.left < 0) rect.left = 0
        if (rect.right > bitmap.width) rect.right = bitmap.width
        if (rect.width() < rect.height()) {
            rect.top = rect.centerY() - rect.width() / 2
            rect.bottom = rect.centerY() + rect.width() / 2
        }
        if (rect.top < 0) rect.top = 0
        if (rect.bottom > bitmap.height) rect.bottom = bitmap.height
        return UFaceBitmapUtils.cropImage(bitmap, rect)!!
    }

    fun expandRect(rect: Rect, scale: Float): Rect {
        var w = rect.width().toFloat()
        var h = rect.height().toFloat()
        w *= scale
        h *= scale
        // Keeps the center fixed; toInt truncates toward zero.
        val x = rect.left + (rect.width() - w) / 2.0f
        val y = rect.top + (rect.height() - h) / 2.0f
        return Rect(x.toInt(), y.toInt(), w.toInt() + x.toInt(), h.toInt() + y.toInt())
    }
}
