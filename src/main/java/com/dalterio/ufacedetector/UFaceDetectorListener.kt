/*
 * Declares the callbacks a listener implements to receive a result, face state, error or face
 * geometry for a UFaceDetector, each through a uFaceDetector overload picked by its second
 * parameter's type, plus a no-argument callback for camera session completion.
 */
package com.dalterio.ufacedetector

import com.dalterio.ufacedetector.model.UFaceError
import com.dalterio.ufacedetector.model.UFaceGeometryModel
import com.dalterio.ufacedetector.model.UFaceResult
import com.dalterio.ufacedetector.model.UFaceStateModel

interface UFaceDetectorListener{
    fun uFaceDetector(ufaceDetector: UFaceDetector, ufaceResult: UFaceResult)

    fun uFaceDetector(ufaceDetector: UFaceDetector, ufaceFaceState: UFaceStateModel)

    fun uFaceDetector(ufaceDetector: UFaceDetector, ufaceError: UFaceError)

    fun uFaceDetector(ufaceDetector: UFaceDetector, ufaceFaceGeometry: UFaceGeometryModel)

    fun uFaceDetectorSetCameraSessionComplete()
}
