/*
 * Signs with a PIN for the signup customer number, runs side effects on some failures and returns
 * the repository result unchanged. If there is no customer number, it fails with
 * NotFoundRegisteredCustomer and does not call the repository. A WrongPinOver5times failure clears
 * the login session. A container failure holding a retryable inner error goes to the PIN error
 * handler.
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
    private val pinRepository: PinRepository,
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val pinErrorHandler: PinErrorHandler,
    private val lockUseCase: ClearLoginSession,
) {
    suspend fun signWithPin(
        pinSignWithPinInput: PinSignWithPinInput
    ): DomainResult<PinSign25SignWithPinSuccess, PinSign25SignWithPinError> {
        val customerNo = signupCustomerNoUseCase() ?: return DomainResult.Failure(
            PinSign25SignWithPinError.NotFoundRegisteredCustomer
        )

        val result = pinRepository.requestSignWithPin(customerNo, pinSignWithPinInput)
        // PIN 5회 이상 오류 시 로그인 세션 정리
        if (result is DomainResult.Failure &&
            result.error is PinSign25SignWithPinError.WrongPinOver5times
        ) {
            lockUseCase.clearLogin()
        }
        (result as? DomainResult.Failure)?.error.let {
            if (it is PinSign25ErrorContainer) {
                val inner = it.error
                if (inner != null && inner.isRetryable()) {
                    pinErrorHandler.handlePinSignError(inner)
                }
            }
        }
        return result
    }
}
