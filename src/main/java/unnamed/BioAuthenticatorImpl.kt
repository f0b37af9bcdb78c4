/*
 * Implements BioAuthenticator by passing the requested biometric type straight to the repository
 * and returning its status Result unchanged, with no mapping or retry.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType

import javax.inject.Inject

class BioAuthenticatorImpl @Inject constructor(
    private val repository: BioAuthenticateRepository
) : BioAuthenticator {
    override suspend fun authenticate(type: BioAuthenticateType): Result<BioAuthenticateStatusType> {
        return repository.getBioAuthenticateStatus(type)
    }
}
