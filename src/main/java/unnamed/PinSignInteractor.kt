/*
 * Signs a PIN input for the registered signup customer and returns the repository's result
 * unchanged. Some failures also trigger side effects first. If no customer number is found, it
 * stops before any signing, and too many wrong PINs clears the login session. Wrapped errors
 * marked retryable go to the PIN error handler.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25ErrorContainer
import com.dalridex.oqf.core.domain.error.PinSign25SignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

class PinSignInteractor @Inject constructor(
    private val signRepository: SignRepository,
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val pinErrorHandler: PinErrorHandler,
    private val wrongPinLocker: ClearLoginSession,
) {
    suspend fun signWithPin(pinInput: PinInput): DomainResult<SignedOutput, PinSign25SignWithPinError> {
        // A null customer number returns NotFoundRegisteredCustomer, so the sign repository is
        // never called.
        val customerNo = signupCustomerNoUseCase()
            ?: return DomainResult.Failure(PinSign25SignWithPinError.NotFoundRegisteredCustomer)

        val result = signRepository.sign(
            customerNo = customerNo,
            pinInput = pinInput,
        )

        if ((result as? DomainResult.Failure)?.error is PinSign25SignWithPinError.WrongPinOver5times) {
            wrongPinLocker.clearLogin()
        }

        val pin25Error = (result as? DomainResult.Failure)?.error
        if (pin25Error is PinSign25ErrorContainer) {
            // A container whose inner error is null, or whose inner error is not retryable,
            // produces no handler call.
            pin25Error.error?.let { failure ->
                if (failure.isRetryable) {
                    pinErrorHandler.handlePinSignError(failure)
                }
            }
        }

        // The original result is returned whether or not any side effect ran, so callers still see
        // the repository's error.
        return result
    }
}
