/*
 * Fetches certificate info for the current signup customer from the repository.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

class SignupCustomerFetcher @Inject constructor(
    private val repository: OneSignRepository,
    private val getSignupCustomerNoUseCase: GetSignupCustomerNoUseCase
) {
    suspend operator fun invoke(): CertInfoResult? {
        // Without a customer number this returns null and never queries the repository.
        val customerNo = getSignupCustomerNoUseCase() ?: return null
        return repository.fetchCertInfo(customerNo)
    }
}
