/*
 * Adapts the session's issuance requester into a suspend function that takes two ids and a
 * credential type and returns the eligibility wrapped in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

internal class VcEligibilityCheck(private val appSessionManager: AppSessionManager) :
    suspend (String, String, VerifiableCredentialType) -> Result<VcIssuanceEligibility> {
    override suspend fun invoke(
        primaryId: String,
        secondaryId: String,
        credentialType: VerifiableCredentialType,
    ): Result<VcIssuanceEligibility> {
        // The requester is looked up from the current session at call time, and its Result is
        // returned as is, with no mapping or retry here.
        val requester = appSessionManager.session.vcIssuanceRequester
        return requester.requestVcIssuance(primaryId, secondaryId, credentialType)
    }
}
