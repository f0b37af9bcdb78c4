/*
 * Declares suspend operations for initializing the payment service and running CPM and MPM
 * payments. Each returns a DomainResult whose error side is an error type specific to that
 * operation. On the CPM side, cpmPayment takes the CpmPaymentCode that generateCpmPaymentCode
 * produces. On the MPM side, prepareMpmPayment reads QR data into a ZeroPayMpmPaymentPreparation,
 * while approval, dynamic-QR sending and cancellation all share ZeroPayMpmPaymentError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.ZeroPayCpmPaymentError
import com.dalridex.oqf.core.domain.error.ZeroPayGenerateCpmPaymentCodeError
import com.dalridex.oqf.core.domain.error.ZeroPayInitError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentPreparationError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.JsonObjectString

/**
 * Success values are Unit where only completion matters.
 */
interface ZeroPayRepository {
    
    /**
     * 제로페이 초기화
     */
    suspend fun initZeroPay(): DomainResult<Unit, ZeroPayInitError>
    
    /**
     * CPM 결제코드 생성
     */
    suspend fun generateCpmPaymentCode(): DomainResult<CpmPaymentCode, ZeroPayGenerateCpmPaymentCodeError>
    
    /**
     * CPM 결제 처리
     */
    suspend fun cpmPayment(paymentCode: CpmPaymentCode): DomainResult<JsonObjectString, ZeroPayCpmPaymentError>
    
    /**
     * MPM 결제 정보 조회
     */
    suspend fun prepareMpmPayment(qrData: String): DomainResult<ZeroPayMpmPaymentPreparation, ZeroPayMpmPaymentPreparationError>
    
    /**
     * MPM 결제 승인
     */
    suspend fun mpmPayment(paymentRequest: MpmPaymentRequest): DomainResult<JsonObjectString, ZeroPayMpmPaymentError>
    
    /**
     * Dynamic QR 결제 정보 발송
     */
    suspend fun dynamicMpmPayment(dynamicPaymentInfo: ZeroPayDynamicMpmPayment): DomainResult<Unit, ZeroPayMpmPaymentError>
    
    /**
     * MPM 결제 취소
     */
    suspend fun cancelMpmPayment(paymentId: String): DomainResult<Unit, ZeroPayMpmPaymentError>
}
