/*
 * Converts a bitmap into a Base64 string. The image is scaled against _adjustWidthPixel and
 * compressed to JPEG at quality 90. The JPEG bytes then go to EncodeDispatcher under its Base64
 * code, and the result is cast to String.
 */
package com.dalridex.oqf.app.feature.document.viewmodel

import android.graphics.Bitmap
import unnamed.EncodeDispatcher
import unnamed.ImageEncoder
import unnamed.StringDecoder

internal suspend fun OcrDocumentViewModel.getBitmapToBase64(bitmap: Bitmap): String {
    // Both size limits passed to resizeBitmap are _adjustWidthPixel, so width and height are
    // bounded by the same value.
    val scaledBitmap = ImageEncoder.resizeBitmap(
        bitmap,
        _adjustWidthPixel,
        _adjustWidthPixel,
        StringDecoder.decode(-161053726, byteArrayOf(108), 768181111, -214323249, 1467030859, false).toInt() > 1,
        if (StringDecoder.decode(-1052327427, byteArrayOf(51), 1669284802, -1172623601, false).toInt() > 5) 5 else 4,
        null
    )
    // The scaled bitmap, not the caller's original, is what gets compressed.
    val jpegBytes = ImageEncoder.compressToJpeg(
        scaledBitmap,
        90,
        StringDecoder.decode(-161053726, byteArrayOf(108), 768181111, -214323249, 1467030859, false).toInt() > 1,
        if (StringDecoder.decode(-135651933, byteArrayOf(-108), -658803121, 541424088, 424363970, false).toInt() <= 3) 2 else 3,
        null
    )
    val flags: Int =
        if (StringDecoder.decode(-135651933, byteArrayOf(-108), -658803121, 541424088, 424363970, false).toInt() > 1) 2 else 1
    // If the dispatcher returns null or a non-String, the cast throws instead of returning.
    return EncodeDispatcher.dispatchByCode(
        null,
        EncodeDispatcher.CODE_ENCODE_BASE64,
        arrayOfNulls<Any>(
            if (StringDecoder.decode(-135651933, byteArrayOf(-108), -658803121, 541424088, 424363970, false).toInt() <= 1) 1 else 2
        ).also { args ->
            args[if (StringDecoder.decode(-161053726, byteArrayOf(108), 768181111, -214323249, 1467030859, false).toInt() > 1) 1 else 0] = jpegBytes
            args[1] = flags
        }
    ) as String
}
