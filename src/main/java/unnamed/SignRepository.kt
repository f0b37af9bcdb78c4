/*
 * Signs a request with external authentication for the signed-up customer and returns the data
 * source's result unchanged. It first looks up the customer number and fails early when there is
 * none, then calls the data source. If the result is a failure whose error holds a pin-sign error
 * that reports a broken store, it passes that error to the error handler before returning.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25ErrorContainer
import com.dalridex.oqf.core.domain.error.PinSign25SignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject
import timber.log.Timber

class SignRepository @Inject constructor(
    private val repository: SignDataSource,
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val errorHandler: PinSignErrorHandler,
) {

    suspend operator fun invoke(
        request: SignWithExternalAuthRequest
    ): DomainResult<ExternalAuthResult, PinSign25SignWithExternalAuthError> {
        // A null customer number returns NotFoundRegisteredCustomer without calling the data
        // source.
        val customerNo = signupCustomerNoUseCase() ?: return DomainResult.Failure(
            PinSign25SignWithExternalAuthError.NotFoundRegisteredCustomer
        )
        Timber.d("getSignupCustomerNoUseCase >> customerNo=$customerNo")

        val result = repository.signWithExternalAuth(customerNo, request)

        // 단말 스토어가 깨진 경우에 대응 로직
        if (result is DomainResult.Failure) {
            val error = result.error

            if (error is PinSign25ErrorContainer) {
                error.pinSignErrorOrNull()?.let { pinSignError ->
                    if (pinSignError.isStoreBroken()) {
                        errorHandler.handlePinSignError(pinSignError)
                    }
                }
            }
        }

        return result
    }
}
