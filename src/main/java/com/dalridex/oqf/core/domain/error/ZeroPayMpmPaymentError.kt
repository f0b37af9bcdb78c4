package com.dalridex.oqf.core.domain.error

/**
 * 제로페이 MPM 고객 결제 관련 도메인 에러
 */
sealed interface ZeroPayMpmPaymentError : DomainError {
    /** 거래 번호 조회 실패 */
    data class GetTransactionNoFailed(val cause: NetworkError) : ZeroPayMpmPaymentError

    /** 주결제 계좌 조회 실패 */
    data class GetAccountFailed(val cause: NetworkError) : ZeroPayMpmPaymentError

    /** 예기치 않은 예외 */
    data class Exception(val cause: ZeroPayError) : ZeroPayMpmPaymentError

    /** 결제 대기 */
    data class Pending(val cause: ZeroPayError) : ZeroPayMpmPaymentError
}
