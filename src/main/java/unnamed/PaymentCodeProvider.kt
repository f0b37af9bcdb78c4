/*
 * Hands payment-code requests to the injected generator and returns whatever its suspending call
 * produces.
 */
package unnamed

import javax.inject.Inject

class PaymentCodeProvider @Inject constructor(
    val generator: CpmPaymentGenerator
) {
    suspend fun getPaymentCode() = generator.generateCpmPaymentCode()
}
