package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * 분실기기 해제 결과.
 */
@Serializable
data class LostDeviceUnlockResultData(
    val command: String,
    val resultCode: Int,
    val resultMessage: String?,
    val statementDateTime: String?,
    val information: String?,
    val informationDetail: String?,
    val ip: String?,
)
