/*
 * Builds an ID/password login request from a fetched auth number, an install id and the caller's
 * credentials, submits it through the gateway, and passes whatever result comes back to the
 * completion handler before returning it unchanged to the caller.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase

import javax.inject.Inject

class LoginInteractor @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val installIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginGateway: LoginGateway,
    private val loginCompletionHandler: LoginCompletionHandler,
) {
    suspend fun login(userId: String, password: String): DomainResult<LoginResponseResult, LoginError> {
        // The same login type goes into the request and to the completion handler, so both see one
        // value.
        val loginType = LoginType.ID_PW
        val authNumber = authNumberProvider.fetchAuthNumber()
        // Fall back to a fixed id when the use case yields none
        val installId = installIdUseCase()
            ?: STLbgcz.STLbgdq(584312960, byteArrayOf(), -1446574204, 203644268, false)

        val loginInput = LoginInput(
            authNumber = authNumber,
            userId = userId,
            password = password,
            loginType = loginType,
            installId = installId,
        )
        val result = loginGateway.submit(loginInput)
        // Runs on whatever result the gateway returns, success or error, before the caller
        // receives it.
        loginCompletionHandler.handleLoginResult(loginType, result)
        return result
    }
}
