/*
 * Logs a user in with the ONESIGN_FACE login type: it gathers an auth number and an install id,
 * builds a LoginInput around the username, and sends it to the repository. The repository's result
 * goes to the completion handler and is then returned to the caller.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase
import javax.inject.Inject

class OneSignFaceLogin @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val installIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepo: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler
) {
    @Suppress("unused")
    suspend fun login(
        username: String
    ): DomainResult<LoginResponseResult, LoginError> {
        val loginType = LoginType.ONESIGN_FACE
        val authNumber = authNumberProvider.fetchAuthNumber()
        // Falls back to a fixed value when no install id is available
        val installId = installIdUseCase() ?: StringDecoder.decode(614982358, ByteArray(0), -1552056406, -1603129576, false)
        // The username is sent as customId, not under a separate username field.
        val loginInput = LoginInput(
            authNumber = authNumber,
            customId = username,
            loginType = loginType,
            finderInstallId = installId
        )

        // Because of `also`, the handler sees every result, success or error, and the caller still
        // gets that same result.
        return loginRepo.login(loginInput).also {
            loginCompletionHandler.handleLoginResult(loginType, it)
        }
    }
}
