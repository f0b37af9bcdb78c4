package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/** 장애정보 */
@Serializable
data class DisabilityInfo(
    val tothndgrd: String,        // 총합장애등급
    val rephndtype: String,       // 대표장애유형
    val rephndgrd: String,        // 대표장애등급
    val rephndjgdate: String,     // 대표장애 일자
    val subhndtype: String?,      // 부장애유형
    val subhndgrd: String?,       // 부장애등급
    val subhndjgdate: String?,    // 부장애 일자
    val subhndlist: String?,      // 부장애목록
    val walkdisinfo: String       // 보행장애정보
)
