package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * VC 상세 조회 요청
 */
@Serializable
data class VcStatusDetailRequest(
    val apiType: String = STLbgcz.STLbgdu(-248835438, byteArrayOf(), 762081545, 829340837, 1179293595, false),
    val authTokenHandle: String,
    val transactionId: String,
    val vcTypeCode: String,
    val vcId: String
)
