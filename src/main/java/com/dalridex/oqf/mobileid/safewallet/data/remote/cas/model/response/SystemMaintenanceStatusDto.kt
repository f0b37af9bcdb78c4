package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * 시스템 점검 상태 DTO
 */
@Serializable
data class SystemMaintenanceStatusDto(
    /**
     * 이벤트 ID
     */
    val scheduleId: String,
    
    /**
     * 이벤트 대표명
     */
    val scheduleName: String,
    
    /**
     * 이벤트 설명
     */
    val scheduleDescription: String?,
    
    /**
     * 점검 시작 일시
     */
    val systemMaintenanceStartDateTime: String,
    
    /**
     * 점검 종료 일시
     */
    val systemMaintenanceEndDateTime: String,
    
    /**
     * 시스템 점검 메시지
     */
    val systemMaintenanceMessage: String?
)
