package com.dalridex.oqf.core.domain.model

/** 미디어 조회 요청: isNeedResize 이면 긴 변이 maxLength 이하가 되도록 줄인다 */
data class MediaInfoRequest(
    val isNeedResize: Boolean,
    val maxLength: Int = Int.MAX_VALUE,
)
