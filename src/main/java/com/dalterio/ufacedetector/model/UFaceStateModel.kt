package com.dalterio.ufacedetector.model

import android.graphics.Bitmap

/**
 * Sub model objects
 */
data class UFaceStateModel(
    val state: UFaceState = UFaceState.UFACE_STATE_FACE_DEFAULT,
    val image: Bitmap
)
