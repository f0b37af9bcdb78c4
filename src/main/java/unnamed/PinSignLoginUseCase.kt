/*
 * Performs a PIN-sign login: it starts the session runner, calls the sign-in API, passes flagged
 * failures to the error handler and, on success, records PINSIGN as the basic login type. The API
 * result is returned unchanged either way, so callers still see the original success or failure.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25Error
import com.dalridex.oqf.core.domain.error.PinSign25ErrorContainer
import com.dalridex.oqf.core.domain.error.PinSign25IssueError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase

import javax.inject.Inject

class PinSignLoginUseCase @Inject constructor(
    private val api: PinSignApi,
    private val errorHandler: PinSignErrorHandler,
    private val timer: SessionRunner,
    private val setLoginTypeUseCase: SetBasicLoginTypeUseCase,
) {
    suspend fun signIn(
        password: String,
        encryptedPassword: NFilterAesEncryptedData,
        isFirstLogin: Boolean,
    ): DomainResult<LoginResult, PinSign25IssueError> {
        // Runs before the API call, so the session runner starts even when sign-in fails.
        timer.execute(isFirstLogin)

        val result = api.signIn(password, encryptedPassword)
        if (result is DomainResult.Failure<*>) {
            val error = ConstantTable.invokeByCode(result, ConstantTable.failureErrorCode, arrayOf())
            if (error is PinSign25ErrorContainer) {
                val innerError = DispatchTable.dispatchCall(error, DispatchTable.errorCode, arrayOf()) as PinSign25Error?
                if (innerError != null) {
                    // Only an inner error whose dispatched flag is true reaches the handler; a
                    // container with a null inner error is returned untouched.
                    if (DispatchTable.dispatchCall(innerError, DispatchTable.retryCode, arrayOf()) as Boolean) {
                        errorHandler.handlePinSignError(innerError)
                    }
                }
            }
        }
        if (result is DomainResult.Success<*>) {
            val loginResult = ConstantTable.invokeByCode(result, ConstantTable.successValueCode, arrayOf()) as LoginResult
            // Runs only after a successful sign-in.
            setLoginTypeUseCase(LoginType.PINSIGN)
        }
        return result
    }
}
