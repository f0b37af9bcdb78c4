/*
 * Converts raw image and shared-memory data into forms the SDK can use: a 640x480 NV21 frame
 * becomes a rotated, mirrored Bitmap by way of a JPEG round trip, and a SharedMemory region is
 * copied into a plain byte array. Both paths catch any exception, log it, and return null instead
 * of throwing.
 */
package com.samsung.android.ssiframework.sdk.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.SharedMemory
import com.samsung.android.ssiframework.sdk.ErrorLogger
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object DataConverter {
    fun covertToBitmap(data: ByteArray?): Bitmap? {
        try {
            // An NV21 frame at 640x480 holds 12 bits per pixel, so 460800 bytes; if data is null
            // or too short, the exception is caught below and null is returned.
            val image = YuvImage(data, ImageFormat.NV21, 640, 480, null)

            val baos = ByteArrayOutputStream()
            image.compressToJpeg(Rect(0, 0, 640, 480), 100, baos)
            val bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size())
            val matrix = Matrix()
            // The pre-scale flips rows vertically, then the rotation of 270 degrees about the
            // centre is applied, so the 640x480 frame comes out 480 wide and 640 tall.
            matrix.setRotate(270f, bitmap.width.toFloat() / 2, bitmap.height.toFloat() / 2)
            matrix.preScale(1f, -1f)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            var message = "covertToBitmap - " + e.message
            ErrorLogger.logError(message, "message", "DataConverter", message, "SSIFramework_SDK")
            return null
        }
    }

    fun readBytesFromSharedMemory(sharedMemory: SharedMemory): ByteArray? {
        var byteBuffer: ByteBuffer? = null
        try {
            byteBuffer = sharedMemory.mapReadOnly()
            // The read-only mapping covers the whole region, so remaining() equals its size.
            val bytes = ByteArray(byteBuffer.remaining())
            byteBuffer.get(bytes)
            return bytes
        } catch (e: Exception) {
            LogMessageFormatter.logException("DataConverter", "", e)
        } finally {
            // The finally block also runs after the return above, so the mapping is released and
            // the region is closed on every path; the caller's SharedMemory cannot be used again.
            byteBuffer?.let { SharedMemory.unmap(it) }
            sharedMemory.close()
        }
        return null
    }
}
