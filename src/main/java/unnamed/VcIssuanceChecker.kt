/*
 * Declares a suspending check of whether a credential from an issuer may be issued, wrapped in a
 * Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface VcIssuanceChecker {
    /**
     * The type defaults to null, so callers may leave it out.
     */
    suspend fun checkIssuanceEligibility(
        issuerId: String,
        credentialId: String,
        type: VerifiableCredentialType? = null
    ) : Result<VcIssuanceEligibility>
}
