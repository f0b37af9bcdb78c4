package com.dalridex.oqf.core.domain.error

/** 모바일 OTP 본원 에러 */
data class MobileOtpError(
    val code: String,
    val message: String,
) : DomainError
