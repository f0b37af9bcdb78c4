/*
 * Callbacks of UFaceProcessor: the analysed bitmap with its widest face or null, and the blur
 * verdict.
 */
package com.dalterio.ufacedetector.processor

import android.graphics.Bitmap
import com.google.mlkit.vision.face.Face
import com.dalterio.ufacedetector.model.UFaceResult

interface UFaceProcessorListener {
    fun getFaceObj(bitmap: Bitmap, face: Face?)
    fun getBlurResult(isBlur: Boolean, result: UFaceResult?, error: Throwable?)
}
