package com.dalridex.oqf.core.domain.error

/**
 * 원세인 PIN 변경 결과 도메인 에러.
 */
internal sealed interface OneSignPinChangeError : DomainError, OneSignErrorContainer {
    /** 등록된 고객 정보가 없음. */
    data object NotFoundRegisteredCustomer : OneSignPinChangeError

    /** 등록 인증서가 없는 상태. */
    data object NotFoundCert : OneSignPinChangeError

    /**
     * PIN 변경이 실패함. 원세인 에러를 보존한다.
     *
     * @property cause 보존된 원세인 에러.
     */
    data class ChangeFailed(val cause: OneSignError) : OneSignPinChangeError

    /** 현재 PIN과 새 PIN이 동일함. */
    data object SameCurrentPinAndNewPin : OneSignPinChangeError

    /**
     * No subtype reports auth expiry, so this error never reads as expired authentication.
     */
    override fun isAuthExpired(): Boolean = false

    /**
     * Only ChangeFailed carries a OneSign error. The exhaustive when makes every new subtype
     * choose here.
     */
    override fun pinSignErrorOrNull(): OneSignError? =
        when (this) {
            NotFoundCert,
            NotFoundRegisteredCustomer,
            -> null
            is ChangeFailed -> cause
            SameCurrentPinAndNewPin -> null
        }
}
