package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * 앱 인증 위임 정보 저장 요청.
 */
@Serializable
data class SaveAppAuthDelegateInfoRequest(

    /** 생략 시 기본값 사용. */
    val apiType: String = StringDecoder.decode(459037412, byteArrayOf(), 1991817542, false),

    val authTokenHandle: String,

    val transactionId: String,

    val agentName: String,

    val email: String,

    val custodyCount: String,
)
