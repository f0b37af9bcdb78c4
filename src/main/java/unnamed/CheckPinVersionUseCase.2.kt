/*
 * Checks the PIN version for the current customer. A signup customer number must exist, or the
 * call fails with NotFoundRegisteredCustomer. The chosen number is passed to PinRepository, and
 * its result is returned unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25CheckPinVersionError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetCustomerNumberUseCase
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CheckPinVersionUseCase @Inject constructor(
    val repository: PinRepository,
    val getSignupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    val getCustomerNumberUseCase: GetCustomerNumberUseCase,
) {
    suspend fun checkPinVersion(): DomainResult<Unit, PinSign25CheckPinVersionError> {
        // The value this block returns, or later resumes with, is cast to String?. A null ends the
        // call early, so the customer-number lookup below runs only when a signup number exists.
        val signupCustomerNo = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            Utils.invokeByCode(getSignupCustomerNoUseCase, Utils.INVOKE_SUSPEND, arrayOf<Any?>(continuation))
        } as String? ?: return DomainResult.Failure(
            PinSign25CheckPinVersionError.NotFoundRegisteredCustomer)
        // The customer number takes precedence over the signup customer number when present
        val customerNumber = CallDispatcher3.dispatch(
            getCustomerNumberUseCase,
            CallDispatcher3.GET_CUSTOMER_NUMBER,
            arrayOf<Any?>()
        ) as String? ?: signupCustomerNo

        return repository.checkPinVersion(customerNumber)
    }
}
