/*
 * Looks up the signup customer: it first obtains a customer number and queries the repository only
 * when one exists; otherwise it returns null.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

class SignupCustomerFetcher @Inject constructor(
    private val repository: SignupRepository,
    private val getSignupCustomerNoUseCase: GetSignupCustomerNoUseCase
) {
    suspend operator fun invoke(): PinSign25CertInfo? {
        val customerNo = getSignupCustomerNoUseCase() ?: return null
        return repository.fetchSignupCustomer(customerNo)
    }
}
