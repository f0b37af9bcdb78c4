/*
 * Forwards a dynamic MPM payment to the injected ZeroPayPaymentGateway and returns its
 * DomainResult unchanged, with no retry or error mapping.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class ZeroPayPaymentRequester @Inject constructor(
    private val paymentGateway: ZeroPayPaymentGateway
) {
    suspend fun requestPayment(
        mpmPayment: ZeroPayDynamicMpmPayment
    ): DomainResult<Unit, ZeroPayMpmPaymentError> = paymentGateway.sendPayment(mpmPayment)
}
