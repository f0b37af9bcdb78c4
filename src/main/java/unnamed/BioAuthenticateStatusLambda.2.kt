/*
 * Wraps biometric authentication as a suspending function value: each call forwards the
 * authenticate type to the session's biometric use case and returns its Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType

internal class BioAuthenticateStatusLambda(
    private val appSessionManager: AppSessionManager
) : suspend (BioAuthenticateType) -> kotlin.Result<BioAuthenticateStatusType> {

    override suspend fun invoke(p1: BioAuthenticateType): kotlin.Result<BioAuthenticateStatusType> {
        // The session is read on every invocation rather than stored at construction.
        return appSessionManager.session.bioAuthenticateUseCase.authenticate(p1)
    }
}
