package com.dalterio.ufacedetector.model.base

import android.graphics.Bitmap

import com.dalterio.ufacedetector.model.UFaceState

/**
 * @param state
 * 얼굴 상태 정보
 * @param image
 * 얼굴 데이터
 */
data class UFaceStateBaseModel(
    var state: UFaceState = UFaceState.UFACE_STATE_FACE_DEFAULT,
    var image: Bitmap?
)
