package com.dalridex.oqf.core.domain.error

/**
 * CPM 결제 코드 생성 관련 도메인 에러
 */
sealed interface ZeroPayGenerateCpmPaymentCodeError : DomainError {
    /** 거래 번호 조회 실패 */
    data class GetTransactionNoFailed(val cause: NetworkError) : ZeroPayGenerateCpmPaymentCodeError

    /** 주결제 계좌 조회 실패 */
    data class GetAccountFailed(val cause: NetworkError) : ZeroPayGenerateCpmPaymentCodeError

    /** CPM 결제 코드 발급 실패 (제로페이 SDK) */
    data class GenerateCpmPaymentCodeFailed(val cause: ZeroPayError) : ZeroPayGenerateCpmPaymentCodeError
}
