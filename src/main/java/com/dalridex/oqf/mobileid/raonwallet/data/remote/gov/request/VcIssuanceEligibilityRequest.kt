package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * 모바일 신분증 발급 자격 확인 요청 DTO
 */
@Serializable
data class VcIssuanceEligibilityRequest(
    val apiType: String = STLbgcz.STLbgdx(-1306773128, 1412901463, 25937398, -898954592, byteArrayOf(), false),
    val authTokenHandle: String,
    val transactionId: String,
    val vcTypeCode: String? = null
)
