/*
 * Signs a request with a PIN for the registered customer and reacts to some failures, then returns
 * the repository's result as it is. Without a customer number, it returns
 * NotFoundRegisteredCustomer and never calls the repository. After signing, a WrongPinOver5times
 * failure calls the logout use case. A failure whose error code is an OneSignErrorContainer
 * holding a PIN-locked error goes to the pin lock handler.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignErrorContainer
import com.dalridex.oqf.core.domain.error.OneSignSignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase

import javax.inject.Inject

class SignWithPinUseCase @Inject constructor(
    private val signRepository: OneSignRepository,
    private val customerNoUseCase: GetSignupCustomerNoUseCase,
    private val pinLockHandler: PinLockHandler,
    private val wrongPinHandler: LogoutUseCase,
) {
    suspend operator fun invoke(request: OneSignMultiSignWithPinInput): DomainResult<OneSignMultiSignOutput, OneSignSignWithPinError> {
        val customerNo = customerNoUseCase()
            ?: return DomainResult.Failure(OneSignSignWithPinError.NotFoundRegisteredCustomer)

        // also runs the handlers but still returns the original result, so callers see the failure
        // too.
        return signRepository.sign(customerNo, request).also { result ->
            when ((result as? DomainResult.Failure)?.errorCode) {
                is OneSignSignWithPinError.WrongPinOver5times -> wrongPinHandler()
            }
            (result as? DomainResult.Failure)?.errorCode?.let {
                // Error codes that are not containers are skipped here. This check runs separately
                // from the WrongPinOver5times check above.
                it as? OneSignErrorContainer
            }?.let { myError ->
                myError.oneSignError?.let { error ->
                    if (error.isPinLocked) {
                        pinLockHandler(error)
                    }
                }
            }
        }
    }
}
