package com.dalridex.oqf.core.domain.error

/**
 * 외부 인증 sign 의 도메인 실패 분류. sign 단계 실패는 [SignFailed.cause] 를 통해 보존됨.
 */
public sealed interface PinSign25SignWithExternalAuthError : DomainError, PinSign25ErrorContainer {
    /** 등록 customer 미존재. */
    public data object NotFoundRegisteredCustomer : PinSign25SignWithExternalAuthError

    /** cert 를 찾지 못함. */
    public data object NotFoundCert : PinSign25SignWithExternalAuthError

    /** sign 단계 실패. [cause] 에 [PinSign25Error] 보존. */
    public data class SignFailed(val cause: PinSign25Error) : PinSign25SignWithExternalAuthError

    /** nonce 조회 단계 실패. [cause] 에 [NetworkError] 보존. */
    public data class GetNonceFailed(val cause: NetworkError) : PinSign25SignWithExternalAuthError

    override val isAuthExpired: Boolean
        get() = when (this) {
            // nonce 조회 실패만 cause 의 인증 만료 여부를 따름
            is GetNonceFailed -> cause.isAuthExpired()
            else -> false
        }

    /**
     * Only SignFailed yields a PinSign25Error. GetNonceFailed returns null here yet can still
     * report isAuthExpired through its NetworkError. With no else branch, new cases must be listed
     * here.
     */
    override fun pinSignErrorOrNull(): PinSign25Error? =
        when (this) {
            is SignFailed -> cause
            NotFoundRegisteredCustomer, is GetNonceFailed, NotFoundCert -> null
        }
}
