package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/** SSO 기반 로그인을 위해 서버에 전달하는 요청 바디. */
@Serializable // kotlinx.serialization 런타임에 직렬화/역직렬화 대상임을 명시한다.
data class LoginWithSsoRequest(
    val pushToken: String, // 푸시 토큰이다.
    val relCd: String,
    val certTrscId: String,
    val signDat: String,
    val wtBoxCustNo: String,
    val fakeFinderInstallId: String = StringDecoder.decodeString(ByteArray(0), 1342490072, 1088088184, false)
)
