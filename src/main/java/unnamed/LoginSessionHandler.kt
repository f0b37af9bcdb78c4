/*
 * Runs a password sign-in. It first runs the session runner with the last-mobile-login flag, then
 * calls the repository's login and passes OneSign server errors to the error handler. On success
 * it records ONESIGN_PASSWORD as the basic login type. The repository's result is returned as is,
 * whether it succeeded or failed.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignErrorContainer
import com.dalridex.oqf.core.domain.error.OneSignIssueError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase

import javax.inject.Inject

class LoginSessionHandler @Inject constructor(
    private val authService: OneSignRepository,
    private val errorHandler: ErrorHandler,
    private val sessionManager: SessionRunner,
    private val loginTypeUseCase: SetBasicLoginTypeUseCase
) {
    suspend fun authenticate(
        encryptedId: String?,
        encryptedData: NFilterAesEncryptedData?,
        encryptedInput: Boolean,
        simpleLogin: Boolean,
        hasLastMobileLogin: Boolean
    ): DomainResult<LoginResult, OneSignIssueError> {
        // Runs on every attempt before the login request, whatever the login's outcome.
        sessionManager.execute(hasLastMobileLogin)

        val response = authService.login(encryptedId, encryptedData, encryptedInput, simpleLogin)

        if (response is DomainResult.Failure) {
            val error = response.error
            if (error is OneSignErrorContainer) {
                val oneSignError = error.oneSignError
                // Only errors flagged as server errors reach the handler; a null oneSignError or
                // an error that is not a container is returned without handling.
                if (oneSignError != null && oneSignError.isServerError) {
                    errorHandler.handle(oneSignError)
                }
            }
        }

        // Remember the OneSign password login as the basic login type
        if (response is DomainResult.Success) {
            response.data
            loginTypeUseCase(LoginType.ONESIGN_PASSWORD)
        }

        return response
    }
}
