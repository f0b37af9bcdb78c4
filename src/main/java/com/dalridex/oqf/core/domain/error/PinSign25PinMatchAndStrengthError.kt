package com.dalridex.oqf.core.domain.error

/**
 * PIN 일치/강도 검증의 도메인 실패 분류.
 *
 * - [WeakPin] → 보안 정책상 너무 약한 PIN
 * - [Mismatch] → 1차/2차 PIN 불일치
 */
public sealed interface PinSign25PinMatchAndStrengthError : DomainError {
    /** 보안 정책상 너무 약한 PIN. */
    public data class WeakPin(val code: String, val message: String) : PinSign25PinMatchAndStrengthError

    /** 1차/2차 PIN 불일치. */
    public data object Mismatch : PinSign25PinMatchAndStrengthError

    /** 네트워크 실패. [cause] 에 [NetworkError] 보존. */
    public data class Exception(val cause: NetworkError) : PinSign25PinMatchAndStrengthError

    /** 비즈니스 에러 응답. */
    public data class BusinessError(val message: String) : PinSign25PinMatchAndStrengthError

}
