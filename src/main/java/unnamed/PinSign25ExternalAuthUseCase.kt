/*
 * Signs an externally authenticated request for the signup customer, returning the repository's
 * result unchanged. Failures carrying a risk-detection PIN sign error are also passed to the error
 * handler as a side effect.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25ErrorContainer
import com.dalridex.oqf.core.domain.error.PinSign25SignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

internal class PinSign25ExternalAuthUseCase @Inject constructor(
    private val repository: ExternalAuthRepository,
    private val customerNoUseCase: GetSignupCustomerNoUseCase,
    private val errorHandler: PinSign25ErrorHandler
) {
    suspend fun signWithExternalAuth(request: SignRequest): DomainResult<SignSuccessData, PinSign25SignWithExternalAuthError> {
        val customerNo = customerNoUseCase()

        // Without a customer number the repository is never called.
        if (customerNo == null) {
            return DomainResult.Failure(PinSign25SignWithExternalAuthError.NotFoundRegisteredCustomer)
        }

        return repository.signWithCustomerNo(customerNo, request).also { result ->
            if (result is DomainResult.Failure) {
                val error = result.error
                // Only container errors are inspected; successes and other failures pass through
                // untouched.
                if (error is PinSign25ErrorContainer) {
                    error.pinSignError?.takeIf { it.isRiskDetectionError() }
                        ?.let { errorHandler.handlePinSignError(it) }
                }
            }
        }
    }
}
