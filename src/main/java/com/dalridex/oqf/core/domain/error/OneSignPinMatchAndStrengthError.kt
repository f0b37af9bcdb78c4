package com.dalridex.oqf.core.domain.error

/**
 * 원세인 PIN 일치 및 강도 검증 결과 도메인 에러.
 */
internal sealed interface OneSignPinMatchAndStrengthError : DomainError {
    /** 업무 오류. `message`는 표시할 메시지. */
    data class BusinessError(val message: String) : OneSignPinMatchAndStrengthError

    /** PIN과 PIN 확인이 일치하지 않음. */
    data object Mismatch : OneSignPinMatchAndStrengthError

    /**
     * PIN 강도가 미달.
     *
     * @property code 결과 코드.
     * @property message 표시할 메시지.
     */
    data class WeakPin(
        val code: String,
        val message: String,
    ) : OneSignPinMatchAndStrengthError

    /** 네트워크 요청 자체가 실패함. */
    data class Exception(val cause: NetworkError) : OneSignPinMatchAndStrengthError
}
