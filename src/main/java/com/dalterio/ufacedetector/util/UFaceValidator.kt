package com.dalterio.ufacedetector.util

import android.graphics.Rect
import android.util.Size
import com.google.mlkit.vision.face.Face
import com.dalterio.ufacedetector.model.UFaceState
import com.dalterio.ufacedetector.model.UFaceState.UFACE_STATE_FACE_EDGE_THE_SCREEN
import com.dalterio.ufacedetector.model.UFaceState.UFACE_STATE_FACE_LARGE
import com.dalterio.ufacedetector.model.UFaceState.UFACE_STATE_FACE_NORMAL
import com.dalterio.ufacedetector.model.UFaceState.UFACE_STATE_FACE_OUT_OF_FRAME
import com.dalterio.ufacedetector.model.UFaceState.UFACE_STATE_FACE_SMALL
import com.dalterio.ufacedetector.model.UFaceValidation
import com.dalterio.ufacedetector.model.UFaceValidation.UFACE_VALIDATION_EYE_BLINK_CLOSED
import com.dalterio.ufacedetector.model.UFaceValidation.UFACE_VALIDATION_EYE_BLINK_PASS

/**
 * A utility object for validating face detection and liveness checks (e.g., eye blink, face position).
 */
object UFaceValidator {
    /**
     * A single checker is shared by every caller of this object, so blink progress carries over
     * between frames until it is reset.
     */
    var blinkChecker = UFaceEyeBlinkChecker()

    fun resetBlinkChecker() {
        // Resetting swaps in a fresh checker, which restores every flag and sets the state back to
        // ONGOING.
        blinkChecker = UFaceEyeBlinkChecker()
    }

    /**
     * Holds the state of eye blink detection.
     */
    data class UFaceEyeBlinkChecker(
        var leftEyeClose: Boolean = false,
        var leftEyeOpen: Boolean = false,
        var rightEyeClose: Boolean = false,
        var rightEyeOpen: Boolean = false,
        var isEyeBlink: Boolean = false,
        var eyeBlinkState: UFaceValidation = UFaceValidation.UFACE_VALIDATION_EYE_BLINK_ONGOING,
        val EYE_BLINK_CHECK: Float = 0.1f
    )

    /**
     * Aggregates various checks for face position and size.
     *
     * @param faceRect The [Rect] of the detected face.
     * @param imageSize The [Size] of the image/frame.
     * @return The first non-normal [UFaceState] found, or [UFACE_STATE_FACE_NORMAL].
     */
    fun getFaceState(faceRect: Rect, imageSize: Size): UFaceState {
        /**
         * The checks run in a fixed order, and each later check runs only while the state is still
         * NORMAL, so the first failing check decides the result.
         */
        var state = isFaceEdgeScreen(faceRect, imageSize)
        if (state == UFACE_STATE_FACE_NORMAL) state = isSmallFace(faceRect, imageSize)
        if (state == UFACE_STATE_FACE_NORMAL) state = isLargeFace(faceRect, imageSize)
        if (state == UFACE_STATE_FACE_NORMAL) state = isFaceOffScreen(faceRect, imageSize)
        return state
    }

    /**
     * Checks if the face is smaller than the minimum required size.
     */
    fun isSmallFace(faceRect: Rect, imageSize: Size): UFaceState {
        // This compares against an absolute pixel minimum, so imageSize is not used. A side
        // exactly equal to minSize still counts as normal.
        return if (faceRect.width() < UFaceUtils.minSize || faceRect.height() < UFaceUtils.minSize) {
            UFACE_STATE_FACE_SMALL
        } else UFACE_STATE_FACE_NORMAL
    }

    /**
     * Checks if the expanded face is larger than the image.
     */
    fun isLargeFace(faceRect: Rect, imageSize: Size): UFaceState {
        val newRect = faceRect.expand(UFaceUtils.scale)

        // Check if width or height of the expanded rect exceeds the image dimensions.
        return if (newRect.width() > imageSize.width || newRect.height() > imageSize.height) {
            UFACE_STATE_FACE_LARGE
        } else UFACE_STATE_FACE_NORMAL
    }

    /**
     * Checks if the face is too close to the edges of the screen.
     */
    fun isFaceEdgeScreen(faceRect: Rect, imageSize: Size): UFaceState {
        // The margins are 5% of each dimension. For example, a width of 1000 gives a left limit of
        // 50 and a right limit of 950.
        val leftMargin = imageSize.width * 0.05f
        val topMargin = imageSize.height * 0.05f
        val rightMargin = imageSize.width - imageSize.width * 0.05f
        val bottomMargin = imageSize.height - imageSize.height * 0.05f


        return if (faceRect.left < leftMargin || faceRect.top < topMargin ||
            faceRect.right > rightMargin || faceRect.bottom > bottomMargin
        ) {
            UFACE_STATE_FACE_EDGE_THE_SCREEN
        } else UFACE_STATE_FACE_NORMAL
    }

    /**
     * Checks if any part of the expanded face bounding box is outside the image frame.
     */
    fun isFaceOffScreen(faceRect: Rect, imageSize: Size): UFaceState {
        val newRect = faceRect.expand(UFaceUtils.scale)

        // A right or bottom edge exactly equal to the image size still counts as inside the frame.
        return if (newRect.left < 0 || newRect.top < 0 ||
            newRect.right > imageSize.width || newRect.bottom > imageSize.height
        ) {
            UFACE_STATE_FACE_OUT_OF_FRAME
        } else UFACE_STATE_FACE_NORMAL
    }

    /**
     * Expands or contracts a [Rect] by a given scale factor, keeping it centered.
     * @param scale The factor to scale the rectangle by (e.g., 1.3 for 130% width).
     * @return A new, scaled [Rect].
     */
    fun Rect.expand(scale: Float): Rect {
        val newWidth: Float = width() * scale
        val newHeight: Float = height() * scale
        // For example, a 100x200 rect at (50,50) with scale 1.3 becomes Rect(35,20,165,280).
        val newLeft: Float = left + (width() - newWidth) / 2
        val newTop: Float = top + (height() - newHeight) / 2
        // toInt truncates toward zero, so a negative left such as -2.5 becomes -2.
        val newLeftInt = newLeft.toInt()
        val newTopInt = newTop.toInt()
        return Rect(newLeftInt, newTopInt, newWidth.toInt() + newLeftInt, newHeight.toInt() + newTopInt)
    }

    /**
     * Detects a blink sequence (eyes open -> eyes close and blink -> eyes open).
     * This method is stateful and updates the blinkChecker after each call.
     *
     * @param face The detected face object with eye probabilities.
     * @return The current [UFaceValidation] state of the blink detection.
     */
    fun isEyeBlink(face: Face): UFaceValidation {
        UFaceLogger.d("eyeBlink : ${face.leftEyeOpenProbability} , ${face.rightEyeOpenProbability}")
        // Check for closed eyes (a blink in progress)
        face.leftEyeOpenProbability?.also {
            if (it < blinkChecker.EYE_BLINK_CHECK) {
                blinkChecker.leftEyeClose = true
                blinkChecker.leftEyeOpen = false
            }
            // Either eye going from closed back to open is enough to give PASS. A null probability
            // leaves that eye's flags unchanged.
            if (it >= blinkChecker.EYE_BLINK_CHECK) { // Eyes are open again

                // detect blinking
                if (!blinkChecker.isEyeBlink &&
                    blinkChecker.leftEyeClose
                ) {
                    blinkChecker.eyeBlinkState =
                        UFACE_VALIDATION_EYE_BLINK_PASS
                }

                blinkChecker.leftEyeOpen = true
                blinkChecker.leftEyeClose = false
            }
        }
        face.rightEyeOpenProbability?.also {
            if (it < blinkChecker.EYE_BLINK_CHECK) {
                blinkChecker.rightEyeClose = true
                blinkChecker.rightEyeOpen = false
            }
            if (it >= blinkChecker.EYE_BLINK_CHECK) { // Eyes are open again

                // detect blinking
                if (!blinkChecker.isEyeBlink &&
                    blinkChecker.rightEyeClose
                ) {
                    blinkChecker.eyeBlinkState =
                        UFACE_VALIDATION_EYE_BLINK_PASS
                }

                blinkChecker.rightEyeOpen = true
                blinkChecker.rightEyeClose = false
            }
        }

        // When both eyes are closed, this overrides any earlier PASS, so the state reported is
        // always the latest one.
        if (blinkChecker.leftEyeClose && blinkChecker.rightEyeClose) {
            blinkChecker.eyeBlinkState = UFACE_VALIDATION_EYE_BLINK_CLOSED
        }
        return blinkChecker.eyeBlinkState
    }
}
