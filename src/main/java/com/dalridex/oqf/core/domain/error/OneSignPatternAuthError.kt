package com.dalridex.oqf.core.domain.error

/**
 * 패턴설정 오류
 */
sealed interface OneSignPatternAuthError: DomainError {

    /**
     * @property cause 네트워크 에러
     */
    data class Exception(
        val cause: NetworkError,
    ): OneSignPatternAuthError

    /**
     * @property failCount 누적 실패 횟수
     * @property maxTryCount 최대 실패 허용 횟수
     * @property cause 네트워크 에러
     */
    data class WrongPattern(
        val failCount: Int,
        val maxTryCount: Int = 5,
        val cause: NetworkError,
    ): OneSignPatternAuthError

    /**
     * @property cause 네트워크 에러
     */
    data class WrongPinOver5times(
        val cause: NetworkError,
    ): OneSignPatternAuthError
}
