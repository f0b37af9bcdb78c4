package com.dalridex.oqf.core.domain.error

/**
 * OneSignError를 포함하는 에러들에 대한 인터페이스
 */
interface OneSignErrorContainer {
    /**
     * Returns null when this error carries no OneSignError.
     */
    fun pinSignErrorOrNull(): OneSignError?
    fun isAuthExpired(): Boolean
}
