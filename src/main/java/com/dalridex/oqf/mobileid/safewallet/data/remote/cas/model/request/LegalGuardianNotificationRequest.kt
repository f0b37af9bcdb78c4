package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * 법정대리인 알림 요청
 */
@Serializable
data class LegalGuardianNotificationRequest(
    val apiType: String = StringDecoder.decodeStringA(
        -1671207727,
        1274270615,
        ByteArray(0),
        false
    ),
    val authTokenHandle: String,
    val transactionId: String,
    val walletId: String,
    val encryptData: String,
    val secretInitialVector: String,
    val vpSubmitKey: String? = null
)
