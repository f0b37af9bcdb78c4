package com.dalridex.oqf.core.domain.model

/** 위도/경도 좌표 */
data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
)
