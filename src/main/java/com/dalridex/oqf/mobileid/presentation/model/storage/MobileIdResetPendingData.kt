package com.dalridex.oqf.mobileid.presentation.model.storage

import kotlinx.serialization.Serializable

/**
 * 스토리지에 저장되는 재설정 대기(pending) 데이터
 */
@Serializable
data class MobileIdResetPendingData(
    val walletId: String
)
