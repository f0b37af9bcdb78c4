/*
 * Implements VcIssuanceChecker by passing issuer, holder and credential type straight to the
 * repository.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import jakarta.inject.Inject

class VcIssuanceEligibilityChecker @Inject constructor(
    private val repository: MobileIdServiceRepository
) : VcIssuanceChecker {

    override suspend fun checkIssuanceEligibility(
        issuerId: String,
        holderId: String,
        type: VerifiableCredentialType
    ): Result<VcIssuanceEligibility> {
        // The repository's Result is returned unchanged, so its failures reach callers without any
        // mapping or retry.
        return repository.fetchIssuanceEligibility(issuerId, holderId, type)
    }
}
