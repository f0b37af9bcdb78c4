/*
 * Sets the signed-up customer's auto-login flag and records the login method. It first looks up
 * the customer number, then stores the flag through the repository, then passes the flag and
 * method to the save use case and sets the basic login type. A missing customer number or a
 * repository failure returns a Failure early, so neither of the later steps runs.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.SetAutoLoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.SaveAutoLoginUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase

import javax.inject.Inject

class AutoLoginHandler @Inject constructor(
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val autoLoginRepository: AutoLoginRepository,
    private val saveAutoLoginUseCase: SaveAutoLoginUseCase,
    private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase,
) {
    suspend operator fun invoke(
        autoLogin: Boolean,
        loginMethod: LoginType,
    ): DomainResult<Unit, SetAutoLoginError> {
        val customerNo = signupCustomerNoUseCase()
            ?: return DomainResult.Failure(
                SetAutoLoginError.NotFoundRegisteredCustomer
            )
        when (val result = autoLoginRepository.setAutoLogin(customerNo, autoLogin)) {
            is DomainResult.Success -> {
                saveAutoLoginUseCase(autoLogin, loginMethod)
            }
            is DomainResult.Failure -> {
                return DomainResult.Failure(result.error)
            }
        }
        // Reached only after the repository call succeeds, because the Failure branch returns, so
        // the basic login type is always set after the save.
        setBasicLoginTypeUseCase(loginMethod)
        return DomainResult.Success(Unit)
    }
}
