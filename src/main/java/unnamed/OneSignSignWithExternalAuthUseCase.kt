/*
 * Signs through the repository with external authentication and returns the repository's result as
 * is, whether it succeeds or fails. A failure reaches the ErrorHandler only when its cause is a
 * OneSignErrorContainer whose error is non-null and reports isToastError. Any other failure cause,
 * and every success, goes back to the caller untouched.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignErrorContainer
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class OneSignSignWithExternalAuthUseCase @Inject constructor(
    private val signRepository: OneSignRepository,
    private val errorHandler: ErrorHandler
) {

    suspend operator fun invoke(
        id: String,
        input: OneSignSignWithExternalAuthInput
    ): DomainResult<OneSignSignOutput, OneSignSignWithExternalAuthError> {
        val result = signRepository.signWithExternalAuth(id, input)
        if (result is DomainResult.Failure) {
            val cause = result.cause
            // Hand the wrapped one-sign error to the error handler; the failure itself is still returned.
            if (cause is OneSignErrorContainer) {
                val err = cause.error
                if (err != null && err.isToastError()) {
                    errorHandler.handle(err)
                }
            }
        }
        return result
    }
}
