/*
 * Provides, under a named qualifier, the payment checker built as a OneSignFaceImpl. It wraps the
 * device registration service, a one-element string array and the payment config.
 */
package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Named
import unnamed.ActivityHost
import unnamed.PaymentServiceConfig
import unnamed.SuspendBooleanChecker
import unnamed.OneSignFaceImpl

@Module
internal class PaymentModule {
    @Provides
    @Named("perm.zeropay.PAYMENT")
    internal fun providePaymentService(
        deviceRegistrationService: DeviceRegistrationService,
        paymentServiceConfig: PaymentServiceConfig,
    ): SuspendBooleanChecker {
        // The cast throws ClassCastException when the injected service does not implement
        // ActivityHost.
        return OneSignFaceImpl(
            deviceRegistrationService as ActivityHost,
            arrayOf(STLbgcz.STLbgdp(byteArrayOf(), 469045009, -123189999, -9234927, false)),
            paymentServiceConfig = paymentServiceConfig,
        )
    }
}
