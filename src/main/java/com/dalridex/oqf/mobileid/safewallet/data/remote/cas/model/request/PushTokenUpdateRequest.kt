package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable

/**
 * FCM 푸시 토큰 갱신 요청
 */
@Serializable
data class PushTokenUpdateRequest(
    val walletId: String,
    val fcmToken: String
)
