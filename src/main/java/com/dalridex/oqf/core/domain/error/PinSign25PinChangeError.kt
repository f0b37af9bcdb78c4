package com.dalridex.oqf.core.domain.error

/**
 * PIN 변경 실패 분류. [ChangeFailed] 가 [PinSign25Error] 를 cause 로 wrap.
 */
public sealed interface PinSign25PinChangeError : DomainError, PinSign25ErrorContainer {
    /** 등록 customer 미존재. */
    public data object NotFoundRegisteredCustomer : PinSign25PinChangeError

    /** cert 를 찾지 못함. */
    public data object NotFoundCert : PinSign25PinChangeError

    /** 현재 PIN 과 새 PIN 이 동일. */
    public data object SameCurrentPinAndNewPin : PinSign25PinChangeError

    /** 변경 단계 실패. [cause] 에 [PinSign25Error] 보존. */
    public data class ChangeFailed(val cause: PinSign25Error) : PinSign25PinChangeError

    /**
     * Always false; ChangeFailed's cause is not checked for expiry.
     */
    override val isAuthExpired: Boolean get() = false

    /**
     * Only ChangeFailed carries a PinSign25Error; with no else branch, a new case must be mapped
     * here to compile.
     */
    override fun pinSignErrorOrNull(): PinSign25Error? =
        when (this) {
            NotFoundCert, NotFoundRegisteredCustomer -> null
            is ChangeFailed -> cause
            SameCurrentPinAndNewPin -> null
        }
}
