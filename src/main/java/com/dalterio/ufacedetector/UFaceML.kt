/*
 * Holds two prebuilt ML Kit face detector option sets, built once when the object is first
 * accessed and shared by every caller.
 */
package com.dalterio.ufacedetector

import com.google.mlkit.vision.face.FaceDetectorOptions

object UFaceML {
    /**
     * Fast performance mode with all landmarks, all classifications and face tracking enabled.
     */
    val highAccuracyOpts: FaceDetectorOptions =
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .enableTracking()
            .build()
    /**
     * Only contour mode is set, so every other option keeps its builder default.
     */
    val realTimeOpts: FaceDetectorOptions =
        FaceDetectorOptions.Builder()
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .build()
}
