/*
 * Prepares a ZeroPay MPM payment from a QR code value by delegating to the injected repository.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentPreparationError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

class ZeroPayMpmPaymentPreparationUseCase @Inject constructor(
    private val repository: ZeroPayRepository,
) {
    /**
     * Returns the repository's DomainResult unchanged; no validation or mapping happens here.
     */
    suspend fun prepare(qrCodeValue: String): DomainResult<ZeroPayMpmPaymentPreparation, ZeroPayMpmPaymentPreparationError> {
        return repository.prepareMpmPayment(qrCodeValue)
    }
}
