/*
 * Looks up the manager's session on every call and runs its biometric-authentication use case for
 * the given type, returning that Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType

internal class BioAuthenticateStatusLambda(private val manager: AppSessionManager) {
    suspend operator fun invoke(type: BioAuthenticateType): Result<BioAuthenticateStatusType> {
        val result = manager.getSession().getBioAuthenticateUseCase()(type)
        return result
    }
}
