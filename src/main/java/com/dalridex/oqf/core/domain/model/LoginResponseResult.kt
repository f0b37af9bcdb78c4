package com.dalridex.oqf.core.domain.model

/**
 * 로그인 응답 결과
 */
data class LoginResponseResult(
    val screenId: String,                  // 화면아이디
    val loginAuthMethod: LoginAuthMethod,  // 로그인 시 사용자 인증수단 구분
    val isForeigner: Boolean,              // 외국인 여부
    val appLoginInfo: String,              // 앱로그인정보
)
