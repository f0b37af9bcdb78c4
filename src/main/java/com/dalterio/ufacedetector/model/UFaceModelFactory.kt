/*
 * Builds face result models from mutable base models through chained setters. The state and
 * geometry builders each wrap one base model and fill it through setters that return the builder.
 * When create() runs, they substitute an empty bitmap or zeroed landmarks for anything left null.
 * The landmarks builder turns ML Kit face landmark positions into integer points. The state and
 * geometry builders are new on every property read, while the landmarks builder is one shared
 * instance.
 */
package com.dalterio.ufacedetector.model

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceLandmark
import com.dalterio.ufacedetector.model.base.UFaceGeometryBaseModel
import com.dalterio.ufacedetector.model.base.UFaceStateBaseModel
import com.dalterio.ufacedetector.util.UFaceBitmapUtils

/**
 * UFaceModelFactory is factory class to handle multiple model objects build process
 */
internal object UFaceModelFactory {
    class StateModelFactory {
        private var mStateBaseModel: UFaceStateBaseModel = UFaceStateBaseModel(image = null)
        fun setState(state: UFaceState): StateModelFactory {
            mStateBaseModel.state = state
            return this
        }

        fun setImage(image: Bitmap): StateModelFactory {
            mStateBaseModel.image = image
            return this
        }

        fun create(): UFaceStateModel {
            mStateBaseModel.image
            // A null image is replaced by UFaceBitmapUtils.emptyBitmap() and written back into the
            // base model, so the !! below relies on this step, and a second create() on the same
            // builder reuses that bitmap.
            if (null == mStateBaseModel.image) {
                mStateBaseModel.image = UFaceBitmapUtils.emptyBitmap()
            }
            val state = mStateBaseModel.state
            return UFaceStateModel(
                state,
                mStateBaseModel.image!!
            )
        }
    }

    class GeometryModelFactory {
        private var mGeometryBaseModel: UFaceGeometryBaseModel =
            UFaceGeometryBaseModel(fullImage = null, landmarks = null)

        fun setFullImage(fullImage: Bitmap): GeometryModelFactory {
            mGeometryBaseModel.fullImage = fullImage
            return this
        }

        fun setBoundingBox(rect: Rect): GeometryModelFactory {
            mGeometryBaseModel.boundingBox = rect
            return this
        }

        fun setPitch(pitch: Float): GeometryModelFactory {
            mGeometryBaseModel.pitch = pitch
            return this
        }

        fun setYaw(yaw: Float): GeometryModelFactory {
            mGeometryBaseModel.yaw = yaw
            return this
        }

        fun setRoll(roll: Float): GeometryModelFactory {
            mGeometryBaseModel.roll = roll
            return this
        }

        fun setLandmarks(landmarks: UFaceLandmarks): GeometryModelFactory {
            mGeometryBaseModel.landmarks = landmarks
            return this
        }

        fun create(): UFaceGeometryModel {
            val fullImage = mGeometryBaseModel.fullImage
            val landmarks = mGeometryBaseModel.landmarks

            // Missing pieces are filled into the base model itself before building. Bounding box,
            // pitch, yaw and roll pass through as stored, keeping whatever defaults the base model
            // gives them when no setter was called.
            if (null == mGeometryBaseModel.fullImage) {
                mGeometryBaseModel.fullImage = UFaceBitmapUtils.emptyBitmap()
            }
            if (null == mGeometryBaseModel.landmarks) {
                // One Point instance fills all five landmark slots, so changing any of those
                // points through the result changes all of them.
                val point = Point()
                mGeometryBaseModel
                    .landmarks =
                        UFaceLandmarks(point, point, point, point, point)
            }
            return UFaceGeometryModel(
                mGeometryBaseModel.fullImage!!,
                mGeometryBaseModel.boundingBox,
                mGeometryBaseModel.pitch,
                mGeometryBaseModel.yaw,
                mGeometryBaseModel.roll,
                mGeometryBaseModel.landmarks!!
            )
        }
    }

    class LandmarksModelFactory {
        fun getLandmarks(face: Face): UFaceLandmarks {
            val leftEye = face.getLandmark(FaceLandmark.LEFT_EYE)
            val rightEye = face.getLandmark(FaceLandmark.RIGHT_EYE)
            val noseBase = face.getLandmark(FaceLandmark.NOSE_BASE)
            val leftMouthCorner = face.getLandmark(FaceLandmark.MOUTH_LEFT)
            val rightMouthCorner = face.getLandmark(FaceLandmark.MOUTH_RIGHT)
            // Float positions are truncated toward zero by toInt(), so x = 12.9 becomes 12 and
            // -0.7 becomes 0. A landmark ML Kit did not return becomes Point() at (0, 0), which
            // looks the same as a real point at the origin.
            val leftEyePoint = leftEye?.position?.run { Point(x.toInt(), y.toInt()) } ?: Point()
            val rightEyePoint =
                rightEye?.position?.run { Point(x.toInt(), y.toInt()) } ?: Point()
            val noseBasePoint =
                noseBase?.position?.run { Point(x.toInt(), y.toInt()) } ?: Point()
            val leftMouthCornerPoint =
                leftMouthCorner?.position?.run { Point(x.toInt(), y.toInt()) } ?: Point()
            val rightMouthCornerPoint =
                rightMouthCorner?.position?.run { Point(x.toInt(), y.toInt()) } ?: Point()

            return UFaceLandmarks(
                leftEyePoint,
                rightEyePoint,
                noseBasePoint,
                leftMouthCornerPoint,
                rightMouthCornerPoint
            )
        }
    }

    /**
     * Created once and shared, since LandmarksModelFactory keeps no fields between calls.
     */
    val LANDMARKS_MODEL = LandmarksModelFactory()
    /**
     * The getter builds a new builder on each read, so a chain must start from a single read:
     * GEOMETRY_MODEL.setYaw(1f).create() keeps the yaw, but reading GEOMETRY_MODEL again starts
     * from an empty base model.
     */
    val GEOMETRY_MODEL: GeometryModelFactory
        get() = GeometryModelFactory()
    val STATE_MODEL: StateModelFactory
        get() = StateModelFactory()
}
