package com.dalridex.oqf.core.domain.error

/**
 * 제로페이 MPM 결제 준비 관련 도메인 에러
 */
sealed class ZeroPayMpmPaymentPreparationError : DomainError {
    /** 주결제 계좌 조회 실패 */
    data class GetAccountFail(val cause: NetworkError) : ZeroPayMpmPaymentPreparationError()

    /** 가맹점 정보 조회 실패 */
    data class GetMerchantFailed(val cause: ZeroPayError) : ZeroPayMpmPaymentPreparationError()

    /** 알 수 없는 QR 코드 */
    data object UnknownQrCode : ZeroPayMpmPaymentPreparationError()
}
