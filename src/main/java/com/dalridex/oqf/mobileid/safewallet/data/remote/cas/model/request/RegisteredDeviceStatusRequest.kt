package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

@Serializable
data class RegisteredDeviceStatusRequest(
    /**
     * 요청 API 구분
     */
    val apiType: String = STLbgcz.STLbgdp(byteArrayOf(), 1077379536, -1737792258, -438618194, false),

    /**
     * 인증수단관리자 토큰 핸들
     */
    val authTokenHandle: String,

    /**
     * 트랜잭션 구분 아이디
     */
    val transactionId: String,

    /**
     * 개인 디지털 증명서 연계 정보 (CI: Connecting Information) 암호값
     */
    val encryptedCi: String,
)
