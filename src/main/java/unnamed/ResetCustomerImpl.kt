/*
 * Resets customer data in a fixed order: the session source call and the signup-number removal
 * always run first, then isLogout picks one of two tails.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.LogoutRepository
import com.dalridex.oqf.core.domain.usecase.RemoveSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.RequestLogoutUseCase
import com.dalridex.oqf.core.domain.usecase.ResetCustomerUseCase
import javax.inject.Inject

class ResetCustomerImpl @Inject constructor(
    private val sessionSource: RepositoryInvoker,
    private val removeSignupUseCase: RemoveSignupCustomerNoUseCase,
    private val requestLogoutUseCase: RequestLogoutUseCase,
    private val localStore: LoginTypeFetcher,
    private val logoutRepository: LogoutRepository,

    ) : ResetCustomerUseCase {
    override suspend fun invoke(isLogout: Boolean?) {
        sessionSource()
        removeSignupUseCase()
        // Null is treated like false, so login types are fetched and then the logout repository is
        // invoked; only true calls requestLogoutUseCase before fetching login types.
        if (isLogout != true) {
            localStore.fetchLoginTypes()
            logoutRepository()
            return
        }
        requestLogoutUseCase()
        localStore.fetchLoginTypes()
    }
}
