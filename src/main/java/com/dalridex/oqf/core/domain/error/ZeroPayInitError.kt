package com.dalridex.oqf.core.domain.error

/**
 * 제로페이 SDK 초기화 관련 도메인 에러
 */
sealed interface ZeroPayInitError : DomainError {
    /** API Key 조회 실패 */
    data class GetApiKeyFailed(val cause: NetworkError) : ZeroPayInitError

    /** 제로페이 SDK 초기화 실패 */
    data class InitBankPayFailed(val cause: ZeroPayError) : ZeroPayInitError
}
