package com.dalridex.oqf.core.domain.model

/**
 * Sealed, so an exhaustive when must handle exactly these three events.
 */
sealed class LoginSessionEvent {
    // 로그아웃 경고 (남은 시간)
    data class LogoutWarning(val timeLeftMillis: Long) : LoginSessionEvent()
    // 세션 만료
    data object SessionExpire : LoginSessionEvent()
    // 세션 연장
    data object SessionExtend : LoginSessionEvent()
}
