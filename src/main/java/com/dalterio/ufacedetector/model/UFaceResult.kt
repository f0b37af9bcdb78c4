package com.dalterio.ufacedetector.model

import android.graphics.Bitmap

/**
 * Output of a single processing pass:
 * 1. full image  - full bitmap image
 * 2. crop image  - cropped face bitmap image
 * 3. feature     - optional feature value
 * 4. eye state   - whether the eyes are closed / a blink was detected
 * 5. face geometry - bounding box, pitch, yaw, roll and landmarks
 */
class UFaceResult(
        val fullImage: Bitmap,
        val cropImage: Bitmap,
        val feature: Byte?,
        val isEyeClosed: Boolean = false,
        val isEyeBlinked: Boolean = false,
        val faceGeometry: UFaceGeometryModel
) {

    /**
     * Only isEyeBlinked is reported. The bitmaps, feature, eye-closed flag and geometry are left
     * out.
     */
    override fun toString(): String {
        return "UFaceDetectResult{" +
                ", isEyeBlink=" + isEyeBlinked +
                "}"
    }
}
