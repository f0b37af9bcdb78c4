/*
 * Scores a face crop for blur with a bundled TensorFlow Lite model. checkBlurTF first passes the
 * full JPEG and five landmark points to the native getFaceNorm, which returns a byte array that is
 * then decoded as a bitmap. getInput turns that bitmap into a 112x112 float RGB buffer,
 * loadModelFile memory-maps the model asset, and a new Interpreter writes a single score that is
 * compared against the caller's threshold.
 */
package com.dalterio.ufacedetector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import com.dalterio.mkfrvolt
import com.dalterio.ufacedetector.util.UFaceLogger
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import org.tensorflow.lite.Interpreter

object UFaceTF {
    // Loads the native 'mkfrvolt' library.
    init {
        // The init block runs on first access to the object, so every member needs the native
        // library; if it cannot be loaded, that first access throws UnsatisfiedLinkError.
        System.loadLibrary("mkfrvolt")
    }

    // Normalizes the face in the JPEG using the eye, nose and lip points.
    fun getFaceNorm(
        byteArray: ByteArray,
        lEyeX: Int,
        lEyeY: Int,
        rEyeX: Int,
        rEyeY: Int,
        noseX: Int,
        noseY: Int,
        lLipX: Int,
        lLipY: Int,
        rLipX: Int,
        rLipY: Int
    ): ByteArray {
        UFaceLogger.d("UFaceTF : volt")
        // The result is expected to be encoded image bytes, since checkBlurTF decodes it with
        // BitmapFactory.
        return mkfrvolt.getFaceNorm(byteArray, lEyeX, lEyeY, rEyeX, rEyeY, noseX, noseY, lLipX, lLipY, rLipX, rLipY)
    }

    fun getInput(inputBitmap: Bitmap): ByteBuffer {
        var bitmapInput = inputBitmap
        // Any input size is resized with filtering to the model's fixed 112x112 input.
        val blurScaleBitmap = Bitmap.createScaledBitmap(bitmapInput, 112, 112, true)

        //initializing the byte buffer
        val byteBuffer = ByteBuffer.allocateDirect(150528).order(ByteOrder.nativeOrder())

        bitmapInput = blurScaleBitmap

        // Row-major order, y outer, with each pixel written as R, G, B, matching the layout the
        // model reads.
        for (y in 0 until 112) {
            for (x in 0 until 112) {
                val px = bitmapInput.getPixel(x, y)

                // Get channel values from the pixel value.
                val r = Color.red(px)
                val g = Color.green(px)
                val b = Color.blue(px)

                // Scales each 0..255 channel into 0..1, for example 255 becomes 1.0 and 128
                // becomes about 0.502.
                val rf = r / 255f
                val gf = g / 255f
                val bf = b / 255f
                byteBuffer.putFloat(rf)
                byteBuffer.putFloat(gf)
                byteBuffer.putFloat(bf)
            }
        }

        // The buffer position is left at its end, 150528, because it is returned without a rewind.
        return byteBuffer

    }

    fun loadModelFile(context: Context): MappedByteBuffer {
        // Open the model using an input stream, and memory map it to load
        val fileDescriptor = context.assets.openFd("mobilenetv3_small.sim_float16.tflite")
        val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
        val fileChannel = inputStream.channel
        val startOffset = fileDescriptor.startOffset
        val declaredLength = fileDescriptor.declaredLength
        // Maps only the asset's byte range inside the APK file, read-only.
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
    }

    fun checkBlurTF(
        context: Context,
        fullJpeg: ByteArray,
        leftEye: Point,
        rightEye: Point,
        nose: Point,
        mouthLeft: Point,
        mouthRight: Point,
        blurScore: Float
    ): Boolean {

        val outputBlur = getFaceNorm(
            fullJpeg,
            leftEye.x,
            leftEye.y,
            rightEye.x,
            rightEye.y,
            nose.x,
            nose.y,
            mouthLeft.x,
            mouthLeft.y,
            mouthRight.x,
            mouthRight.y
        )
        // decodeByteArray returns null for bytes it cannot decode, and the !! on the next line
        // then throws.
        val bmpBlur = BitmapFactory.decodeByteArray(outputBlur, 0, outputBlur.size)
        val blurBuffer = getInput(bmpBlur!!)
        // Output shape [1][1] receives the model's single score.
        val softlabels = Array(1) { FloatArray(1) }
        // The model is mapped and a new interpreter is built on every call.
        val tfliteBlur = Interpreter(loadModelFile(context))
        tfliteBlur.run(
            blurBuffer as Any,
            softlabels as Any
        )
        UFaceLogger.d("blur 결과 : " + softlabels[0][0] + " , " + (softlabels[0][0] < blurScore))
        // Returns true when the score is at least blurScore, for example 0.7 against 0.5 gives
        // true and 0.3 gives false; a NaN score also gives true because the comparison is false.
        return !(softlabels[0][0] < blurScore)
    }
}
