/*
 * Performs a one-sign password login for a user ID: it fetches an auth number, builds the login
 * input with an install ID, sends it to the repository, and lets a completion handler react before
 * returning the result.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val fakeFinderInstallIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepository: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler,
) {
    suspend operator fun invoke(userId: String): DomainResult<LoginResponseResult, LoginError> {
        val loginType = LoginType.ONESIGN_PASSWORD
        val authNumber = authNumberProvider.fetchAuthNumber()
        val loginInput =
            LoginInput(
                authNumber = authNumber,
                userId = userId,
                loginType = loginType,
                fakeFinderInstallId = fakeFinderInstallIdUseCase()
                    ?: STLbgcz.STLbgdx(-1036227575, -421438927, -1997808178, -2138523656, ByteArray(0), false),
            )
        // also hands the result to the handler with the same login type, then returns it unchanged
        // to the caller.
        return loginRepository
            .login(loginInput)
            .also { result -> loginCompletionHandler.handleLoginResult(loginType, result) }
    }
}
