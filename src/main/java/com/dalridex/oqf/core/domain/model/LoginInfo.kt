package com.dalridex.oqf.core.domain.model

// 로그인 정보
data class LoginInfo(
    val customerNumber: String,               // 고객번호
    val customerName: String,                 // 고객명
    val otpVendorCode: String,                // OTP 벤더 코드
    val securityMediumCode: SecurityMediumCode,// 보안매체
    val memberDivision: MemberDivision,       // 회원 구분
    val isMyDataRegistered: Boolean,          // 마이데이터 등록유무
    val loginAuthMethod: LoginAuthMethod     // 로그인 시 사용자 인증수단 구분
) {
    /**
     * Both flags are read through from loginAuthMethod on every access, so they cannot disagree
     * with it and are left out of equals and copy.
     */
    val isHanaCertLogin: Boolean
        get() = loginAuthMethod.isHanaCertMethod()

    val isPinSign25CertLogin: Boolean
        get() = loginAuthMethod.isPinSing25CertMethod()
}
