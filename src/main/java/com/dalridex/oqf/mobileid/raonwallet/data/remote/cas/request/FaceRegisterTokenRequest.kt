package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * 얼굴 등록 토큰 발급 요청.
 */
@Serializable
data class FaceRegisterTokenRequest(
    val authTokenHandle: String? = null,
    val transactionId: String? = null,
    val walletId: String,                         // 월렛 ID
    val vcTypeCode: String,
    val nonce: String,
    val createdTime: String,
    val didHolder: String? = null,
    val caPubKey: String? = null,
    val appUserId: String,
    val image: String,                            // 얼굴 이미지
    val image2: String,                           // 얼굴 이미지
    val image3: String? = null,
    val image4: String? = null,
    val image5: String? = null,
    val depthImage: String? = null,
    val device: String? = null,
    val vpSubmitKey: String? = null,
)
