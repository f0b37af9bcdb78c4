/*
 * Performs a PIN-sign login. It fetches an auth number and a finder install id, builds one login
 * input from them, and sends it to the repository. The completion handler then receives the login
 * type and the result. The same result is returned to the caller, whether it is a success or a
 * login error.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase

import javax.inject.Inject

class PinSignLoginUseCase2 @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val fakeFinderInstallIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepository: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler,
) {
    /**
     * Suspends through the auth-number fetch, the install-id lookup and the repository login, in
     * that order.
     */
    suspend operator fun invoke(pin: String): DomainResult<LoginResponseResult, LoginError> {
        val loginType = LoginType.PINSIGN
        val authenticationText = authNumberProvider.fetchAuthNumber()
        // A missing install id is replaced by a fixed fallback string, so the login input never
        // carries null here.
        val checkFinderInstallId = fakeFinderInstallIdUseCase.getFinderInstallId()
            ?: STLbgcz.STLbgdr(-585044218, -873978003, ByteArray(0), -1325735597, false)

        val result = loginRepository.login(
            LoginInput(
                authNumber = authenticationText,
                pinSign = pin,
                type = loginType,
                finderInstallId = checkFinderInstallId
            )
        )
        // Runs before the return on both success and error results, so follow-up handling happens
        // before the caller sees the outcome.
        loginCompletionHandler(loginType, result)
        return result
    }
}
