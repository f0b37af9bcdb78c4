/*
 * Requests a PIN signature for the signed-up customer and returns the repository's result
 * unchanged. On failure, handleable PIN-sign errors go to the error handler; on success, the basic
 * login type is set to PINSIGN.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25ErrorContainer
import com.dalridex.oqf.core.domain.error.PinSign25IssueError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase

import javax.inject.Inject

class PinSignUseCase @Inject constructor(
    private val pinSignRepository: PinSignRepository,
    private val getSignupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val pinSignErrorHandler: PinSignErrorHandler,
    private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase
) {
    suspend operator fun invoke(
        data: NFilterAesEncryptedData
    ): DomainResult<PinSignSuccessData, PinSign25IssueError> {
        // A null customer number ends the call early with NotFoundRegisteredCustomer, and no
        // request is sent.
        val customerNo = getSignupCustomerNoUseCase()
            ?: return DomainResult.Failure(PinSign25IssueError.NotFoundRegisteredCustomer)
        val result = pinSignRepository.requestPinSign(customerNo, data)

        if (result is DomainResult.Failure) {
            val error = result.error
            // Only errors that wrap a PinSign25Error flagged isPinSignHandleable reach the
            // handler; other failures pass through untouched.
            if (error is PinSign25ErrorContainer) {
                error.pinSign25Error?.let {
                    if (it.isPinSignHandleable) {
                        pinSignErrorHandler.handlePinSignError(it)
                    }
                }
            }
        }

        if (result is DomainResult.Success) {
            val successData = result.value
            // Runs only after a successful request, so a failed attempt leaves the login type as
            // it was.
            setBasicLoginTypeUseCase(LoginType.PINSIGN)
        }

        return result
    }
}
