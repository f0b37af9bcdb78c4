/*
 * Logs in with the ONESIGN_BIO type: it reads the stored auth number, gets an install id and packs
 * both with the caller's encrypted payload into a LoginInput for the repository. The completion
 * handler then receives the login type and the result before the result is returned.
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
    private val localStore: LocalStore,
    private val installIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepository: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler
) {
    suspend fun login(encryptedData: String): DomainResult<LoginResponseResult, LoginError> {
        val loginType = LoginType.ONESIGN_BIO

        val authNumber = localStore.fetchAuthNumber()

        // If the install-id use case returns null, the value from STLbgcz.STLbgdu is used instead.
        val fakeFinderInstallId = installIdUseCase()
            ?: STLbgcz.STLbgdu(-1414141686, ByteArray(0), -190180392, -2044902840, 793989576, false)

        val input = LoginInput(
            authNumber = authNumber,
            encryptedData = encryptedData,
            loginType = loginType,
            fakeFinderInstallId = fakeFinderInstallId
        )

        // The handler gets the same result that is returned, so it runs for failures as well as
        // successes.
        return loginRepository.requestLogin(input).also {
            loginCompletionHandler(loginType, it)
        }
    }
}
