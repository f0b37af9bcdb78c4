/*
 * Converts each CameraX analysis frame into a bitmap with UFaceBitmapUtils and hands it to a
 * UFaceAnalyzerListener, and asks for a default resolution that matches the given screen
 * orientation.
 */
package com.dalterio.ufacedetector.camerax

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.util.Size
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.dalterio.ufacedetector.util.UFaceBitmapUtils

@ExperimentalGetImage
class UFaceAnalyzer(private val uFaceAnalyzerListener: UFaceAnalyzerListener, private val orientation: Int) :
    ImageAnalysis.Analyzer {

    override fun analyze(imageProxy: ImageProxy) {
        // Frames without an underlying image, or that fail to convert, are dropped without calling
        // the listener.
        if (imageProxy.image != null) {
            val bitmapImage: Bitmap? = UFaceBitmapUtils.getBitmap(imageProxy)
            if(bitmapImage != null) {
                uFaceAnalyzerListener.getInputImage(bitmapImage)
            }
        }
        // Closed on every path, because CameraX does not deliver the next frame until this proxy
        // is closed.
        imageProxy.close()
    }

    /**
     * Portrait or reverse portrait gives 720x1280, and any other orientation value gives 1280x720.
     */
    override fun getDefaultTargetResolution(): Size? =
        Size(
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) 720 else 1280,
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) 1280 else 720
        )
}
