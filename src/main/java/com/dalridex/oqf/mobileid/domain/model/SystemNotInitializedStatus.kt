package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * 시스템 미초기화 상태
 */
@Serializable
data class SystemNotInitializedStatus(
    /** 미초기화 사유 */
    val reason: String?,

    /** 권장 조치 */
    val suggestion: String?,

    /** 메시지 */
    val message: String?
)
