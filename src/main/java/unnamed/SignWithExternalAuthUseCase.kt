/*
 * Signs with external authentication for the registered signup customer. It looks up the customer
 * number, forwards the input to the repository, and returns that result unchanged. On a failure
 * whose error carries a store-broken PIN-sign error, that error also goes to the store-broken
 * handler.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignErrorContainer
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase

import javax.inject.Inject

import timber.log.Timber

class SignWithExternalAuthUseCase @Inject constructor(
    private val signupRepository: OneSignRepository,
    private val customerNoUseCase: GetSignupCustomerNoUseCase,
    private val storeBrokenHandler: StoreBrokenHandler,
) {

    suspend operator fun invoke(input: OneSignSignWithExternalAuthInput):
            DomainResult<OneSignSignOutput, OneSignSignWithExternalAuthError> {
        // If no customer number is found, this returns NotFoundRegisteredCustomer at once and
        // never calls the repository.
        val customerNo = customerNoUseCase() ?: return DomainResult.Failure(
            OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer
        )
        Timber.d("getSignupCustomerNoUseCase >> customerNo=$customerNo")

        return signupRepository.signWithExternalAuth(customerNo, input)
            .also { result ->
                if (result is DomainResult.Failure) {
                    val error = result.error
                    if (error is OneSignErrorContainer) {
                        // Only OneSignErrorContainer failures that hold a PIN-sign error flagged
                        // as store-broken reach the handler. All other failures are returned
                        // untouched.
                        error.pinSignErrorOrNull()?.let { pinSignError ->
                            if (pinSignError.isStoreBroken()) {
                                storeBrokenHandler.handleStoreBroken(pinSignError)
                            }
                        }
                    }
                }
            }
    }
}
