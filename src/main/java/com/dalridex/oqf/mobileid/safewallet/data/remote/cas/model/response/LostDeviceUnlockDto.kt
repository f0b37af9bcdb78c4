package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * CAS: 분실 기기 잠금해제(Lost Device Unlock) API 응답 스펙입니다.
 */
@Serializable
data class LostDeviceUnlockDto(
    val command: String,
    val resultCode: Int,
    val resultMessage: String?,
    val statementDateTime: String?,
    val information: String?,
    val informationDetail: String?,
    val ip: String?
)
