/*
 * Detects faces in a bitmap with ML Kit, reports the widest one, and scores a face for blur from
 * its landmarks. detectFace is asynchronous: it sets isProcessing, and the ML Kit task's listeners
 * pass the chosen face to getFaceObj and clear the flag. checkBlur runs synchronously,
 * JPEG-encoding the UFaceResult's full image and passing it with five landmark points to
 * UFaceTF.checkBlurTF, whose answer goes to getBlurResult.
 */
package com.dalterio.ufacedetector.processor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceLandmark
import com.dalterio.ufacedetector.UFaceML
import com.dalterio.ufacedetector.UFaceTF
import com.dalterio.ufacedetector.model.UFaceResult
import com.dalterio.ufacedetector.util.UFaceBitmapUtils
import com.dalterio.ufacedetector.util.UFaceLogger

object UFaceProcessor {
    /**
     * True from the start of detectFace until its success or failure listener runs.
     */
    var isProcessing: Boolean = false
        private set
    private const val BLUR_CHECK_SCORE = 0.07f

    fun detectFace(listener: UFaceProcessorListener?, bitmap: Bitmap) {
        isProcessing = true
        val detector = FaceDetection.getClient(UFaceML.highAccuracyOpts)
        val result = detector.process(bitmap, 0)
            .addOnSuccessListener { faceInfo ->
                UFaceLogger.d("faceInfo : " + faceInfo.size)
                if (faceInfo.size > 0) {
                    // Keeps the widest bounding box; ties keep the earlier face, so widths 120,
                    // 180, 180 pick index 1.
                    var maxFace = faceInfo[0]
                    var maxSize = maxFace.boundingBox.width()
                    for (i in faceInfo.indices) {
                        if (maxSize < faceInfo[i].boundingBox.width()) {
                            maxFace = faceInfo[i]
                            maxSize = maxFace.boundingBox.width()
                        }
                    }
                    listener?.getFaceObj(bitmap, maxFace)
                } else {
                    // An empty result still reaches the listener, with a null face.
                    listener?.getFaceObj(bitmap, null)
                }
                isProcessing = false
            }
            .addOnFailureListener { e ->
                UFaceLogger.d("faceInfo : " + e.message)
                isProcessing = false
            }
    }

    fun checkBlur(context: Context?, listener: UFaceProcessorListener?, face: Face, result: UFaceResult) {
        val leftEye = face.getLandmark(FaceLandmark.LEFT_EYE)
        val rightEye = face.getLandmark(FaceLandmark.RIGHT_EYE)
        val noseBase = face.getLandmark(FaceLandmark.NOSE_BASE)
        val mouthLeft = face.getLandmark(FaceLandmark.MOUTH_LEFT)
        val mouthRight = face.getLandmark(FaceLandmark.MOUTH_RIGHT)
        // Full image at JPEG quality 100, not a face crop.
        val faceBuffer = UFaceBitmapUtils.jpegData(result.fullImage, 100)
        if (leftEye != null && rightEye != null && noseBase != null && mouthLeft != null && mouthRight != null && faceBuffer != null) {
            // toInt truncates the float positions, so 101.8 becomes pixel 101.
            val le = Point(leftEye.position.x.toInt(), leftEye.position.y.toInt())
            val re = Point(rightEye.position.x.toInt(), rightEye.position.y.toInt())
            val nb = Point(noseBase.position.x.toInt(), noseBase.position.y.toInt())
            val ml = Point(mouthLeft.position.x.toInt(), mouthLeft.position.y.toInt())
            val mr = Point(mouthRight.position.x.toInt(), mouthRight.position.y.toInt())
            if (context != null) {
                // BLUR_CHECK_SCORE goes in as the last argument; the returned boolean becomes
                // isBlur unchanged.
                if (UFaceTF.checkBlurTF(context, faceBuffer, le, re, nb, ml, mr, BLUR_CHECK_SCORE)) {
                    listener?.getBlurResult(true, result, null)
                } else {
                    listener?.getBlurResult(false, result, null)
                }
            }
        } else {
            Throwable("랜드 마크 검출 X")
        }
    }
}
