package com.dalterio.ufacedetector.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

object UFaceBitmapUtils {
    /**
     * The part of the bitmap inside rect, clipped to the bitmap; null when nothing of rect lies on
     * it.
     */
    @JvmStatic
    fun cropImage(bitmap: Bitmap, rect: Rect): Bitmap? {
        val r = Rect(rect)
        if (!r.intersect(0, 0, bitmap.width, bitmap.height) || r.isEmpty) return null
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height())
    }

    /** A 1x1 bitmap that stands for "no image yet". */
    @JvmStatic
    fun emptyBitmap(): Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** The bitmap as JPEG bytes at the given quality (0-100). */
    @JvmStatic
    fun jpegData(bitmap: Bitmap, quality: Int): ByteArray =
        ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            it.toByteArray()
        }

    /**
     * The YUV_420_888 frame as a bitmap: its planes are packed as NV21 (Y rows, then V/U pairs)
     * and decoded through JPEG. null when the frame can't be decoded.
     */
    @JvmStatic
    fun getBitmap(imageProxy: ImageProxy): Bitmap? {
        val w = imageProxy.width
        val h = imageProxy.height
        val planes = imageProxy.planes
        val nv21 = ByteArray(w * h * 3 / 2)
        val y = planes[0]
        for (row in 0 until h) {
            for (col in 0 until w) {
                nv21[row * w + col] = y.buffer.get(row * y.rowStride + col * y.pixelStride)
            }
        }
        val u = planes[1]
        val v = planes[2]
        var out = w * h
        for (row in 0 until h / 2) {
            for (col in 0 until w / 2) {
                nv21[out++] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
                nv21[out++] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
            }
        }
        val jpeg = ByteArrayOutputStream().use {
            YuvImage(nv21, ImageFormat.NV21, w, h, null).compressToJpeg(Rect(0, 0, w, h), 100, it)
            it.toByteArray()
        }
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
    }
}
