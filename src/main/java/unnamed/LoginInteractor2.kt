/*
 * Builds a login input from a fresh auth number, the caller's user id and type, and an install id.
 * It sends that input to the repository and passes the result to a completion handler before
 * returning it.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase
import javax.inject.Inject

class LoginInteractor2 @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val fakeFinderInstallIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepository: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler,
) {
    suspend fun login(userId: String, loginType: LoginType): DomainResult<LoginResponseResult, LoginError> {
        // Arguments are evaluated in written order, so the auth number is fetched before the
        // install id use case runs.
        val input = LoginInput(
            authNumber = authNumberProvider.fetchAuthNumber(),
            userId = userId,
            loginType = loginType,
            // Uses a fixed fallback id when the use case yields none
            fakeFinderInstallId = fakeFinderInstallIdUseCase()
                ?: STLbgcz.STLbgdu(-1753258563, byteArrayOf(), -1121985111, 1588298802, 1068192762, false),
        )
        // The handler receives every result, success or error, and the caller still gets the
        // repository's result unchanged.
        return loginRepository.login(input).also { result ->
            loginCompletionHandler.handleLoginResult(loginType, result)
        }
    }
}
