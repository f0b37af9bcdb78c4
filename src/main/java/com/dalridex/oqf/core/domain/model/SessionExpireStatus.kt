package com.dalridex.oqf.core.domain.model

/**
 * 세션 만료 단계별 종류.
 */
enum class SessionExpireStatus {
    /** 디바이스 세션 만료. */
    DeviceSessionExpired,

    /** 로그인 세션 무효. */
    LoginSessionInvalided,

    /** 로그인 타임아웃. */
    LoginTimeout,
}
