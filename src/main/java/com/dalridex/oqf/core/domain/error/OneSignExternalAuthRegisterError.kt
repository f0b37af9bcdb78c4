/*
 * Models the failures of registering external authentication as a sealed set, so one error can
 * report auth expiry and any OneSign error it carries.
 */
package com.dalridex.oqf.core.domain.error

/**
 * 타행인증 오류
 */
sealed interface OneSignExternalAuthRegisterError: DomainError, OneSignErrorContainer {
    /**
     * 인증 만료 여부
     */
    override fun isAuthExpired(): Boolean {
        // Only GetNonceFailed can report expiry, by asking its network error; the other cases give
        // false.
        return (this as? GetNonceFailed)?.cause?.isAuthExpired() ?: false
    }

    /**
     * The when lists every case, so adding a case forces an update here.
     */
    override fun pinSignErrorOrNull(): OneSignError? =
        when (this) {
            is RegisterFailed -> cause
            is GetNonceFailed, NotFoundCert -> null
        }

    data object NotFoundCert: OneSignExternalAuthRegisterError

    /**
     * @property cause 네트워크 에러
     */
    data class GetNonceFailed(
        val cause: NetworkError,
    ): OneSignExternalAuthRegisterError

    /**
     * @property cause OneSign 에러
     */
    data class RegisterFailed(
        val cause: OneSignError,
    ): OneSignExternalAuthRegisterError
}
