/*
 * Mutable data class holding five face points: the two eyes, the nose, and the left and right lip
 * points.
 */
package com.dalterio.ufacedetector.model

import android.graphics.Point

data class UFaceLandmarks(
    var leftEye: Point,
    var rightEye: Point,
    var nose: Point,
    var leftLip: Point,
    var rightLip: Point
)
