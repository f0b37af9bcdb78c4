/*
 * Forwards the subject, role and credential type to the session's issuance service and returns its
 * eligibility result unchanged, with no handling of its own.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

import kotlin.Result

internal class VcIssuanceEligibilityLambda(private val executor: MobileIdExecutor) {
    suspend operator fun invoke(sub: String, role: String, vcType: VerifiableCredentialType): Result<VcIssuanceEligibility> {
        return executor.session.vcIssuanceService.requestVcIssuance(sub, role, vcType)
    }
}
