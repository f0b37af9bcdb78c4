package com.dalridex.oqf.core.domain.error

/**
 * 인증서 발급 에러
 */
sealed class OneSignIssueError(
    private val oneSignError: OneSignError? = null,
) : DomainError, OneSignErrorContainer {
    /**
     * Only OneSignFailed passes its cause to the constructor, so every other subclass returns null
     * here.
     */
    override fun pinSignErrorOrNull(): OneSignError? = oneSignError

    /**
     * 인증 만료 여부
     */
    override fun isAuthExpired(): Boolean {
        // Only NetworkFailed can report expiry, and it defers to its NetworkError. OneSignFailed
        // always returns false.
        return (this as? NetworkFailed)?.cause?.isAuthExpired() ?: false
    }

    data object NotFoundRegisteredCustomer : OneSignIssueError()

    /**
     * @property phase 에러 발생 지점
     * @property cause 에러 정보
     */
    data class NetworkFailed(
        val phase: NetworkPhase,
        val cause: NetworkError,
    ) : OneSignIssueError()

    enum class NetworkPhase {
        GetCertRegistrationCode,
    }

    /**
     * @property phase 에러 발생 지점
     * @property cause 에러 정보
     */
    data class OneSignFailed(
        val phase: OneSignPhase,
        val cause: OneSignError,
    ) : OneSignIssueError(cause)

    enum class OneSignPhase {
        IssueCert,
        RegisterExternalAuth,
    }
}
