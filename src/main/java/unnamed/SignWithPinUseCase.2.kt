/*
 * Signs with a PIN for the registered customer and reacts to some failures, returning the
 * repository's result unchanged. signWithPin looks up the customer number and stops early when
 * there is none. It then calls requestPinSign and, on failure, reads the error through
 * ConstantTable: it calls clearLogin on WrongPinOver5times and passes a contained PinSign25Error
 * to pinLockService when that error asks to be handled.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.error.PinSign25Error
import com.dalridex.oqf.core.domain.error.PinSign25ErrorContainer
import com.dalridex.oqf.core.domain.error.PinSign25SignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase

import javax.inject.Inject

class SignWithPinUseCase @Inject constructor(
    val pinAuthRepository: PinAuthRepository,
    val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    val pinLockService: PinLockService,
    val wrongPinCounter: WrongPinCounter,
) {
    suspend fun signWithPin(pinInput: PinInput): DomainResult<PinSignResult, PinSign25SignWithPinError> {
        // When no customer number exists, the method returns NotFoundRegisteredCustomer without
        // calling the repository, counter or lock service.
        val customerNo = signupCustomerNoUseCase()
            ?: return DomainResult.Failure(PinSign25SignWithPinError.NotFoundRegisteredCustomer)
        val result = pinAuthRepository.requestPinSign(customerNo, pinInput)
        // The two failure checks are independent, so a WrongPinOver5times error that is also a
        // PinSign25ErrorContainer gets both clearLogin and the lock handling.
        if (result is DomainResult.Failure &&
            (ConstantTable.invokeByCode(result, ConstantTable.FAILURE_ERROR, arrayOf<Any>()) as DomainError) is PinSign25SignWithPinError.WrongPinOver5times
        ) {
            wrongPinCounter.clearLogin()
        }
        if (result is DomainResult.Failure) {
            val error = ConstantTable.invokeByCode(result, ConstantTable.FAILURE_ERROR, arrayOf<Any>()) as DomainError
            if (error is PinSign25ErrorContainer) {
                (PinErrorCallDispatcher.dispatch(error, PinErrorCallDispatcher.CONTAINED_ERROR, arrayOf<Any>()) as PinSign25Error?)?.let { sign25Error ->
                    if (PinErrorCallDispatcher.dispatch(sign25Error, PinErrorCallDispatcher.SHOULD_HANDLE, arrayOf<Any>()) as Boolean) {
                        pinLockService.handlePinSignError(sign25Error)
                    }
                }
            }
        }
        // The side effects above leave the result untouched.
        return result
    }
}
