/*
 * Suspending eligibility check for an issuer UUID and user name, with an optional vcType
 * defaulting to null, returning a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface IssuanceEligibilityChecker {
    suspend fun checkIssuanceEligibility(
        issuerUuid: String,
        userName: String,
        vcType: VerifiableCredentialType? = null
    ): Result<VcIssuanceEligibility>
}
