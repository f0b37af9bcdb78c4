/*
 * Immutable data class for one detected face: an image, bounding box, pitch, yaw, roll and
 * landmarks.
 */
package com.dalterio.ufacedetector.model

import android.graphics.Bitmap
import android.graphics.Rect

data class UFaceGeometryModel(
    val fullImage: Bitmap,
    val boundingBox: Rect,
    val pitch: Float,
    val yaw: Float,
    val roll: Float,
    val landmarks: UFaceLandmarks
)
