package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

// 주소 VC 시작 결과

@Serializable
data class AddressVcStartResult(
    val command: String,
    val transactionId: String
)
