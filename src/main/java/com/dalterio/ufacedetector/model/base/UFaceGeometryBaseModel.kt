package com.dalterio.ufacedetector.model.base

import android.graphics.Bitmap
import android.graphics.Rect

import com.dalterio.ufacedetector.model.UFaceLandmarks

/**
 * @param fullImage
 * 이미지 전체 Bitmap
 * @param boundingBox
 * 얼굴의 바운딩 박스 정보, default = Rect()
 * @param pitch
 * pitch의 각도 정보
 * @param yaw
 * yaw의 각도 정보
 * @param roll
 * roll의 각도 정보
 * @param landmarks
 * 얼굴의 랜드마크 정보
 */
data class UFaceGeometryBaseModel(
    var fullImage: Bitmap?,
    var boundingBox: Rect = Rect(),
    var pitch: Float = 0F,
    var yaw: Float= 0f,
    var roll: Float = 0f,
    var landmarks: UFaceLandmarks?
)
