/*
 * Requests the issuance terms for one credential type by calling issueVc on the session's issuance
 * service and returning its Result untouched.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

internal class VcIssuanceTermsLambda(
    private val manager: AppSessionManager,
) {
    suspend operator fun invoke(
        licenseCode: String,
        menualId: String,
        vcType: VerifiableCredentialType,
    ): Result<VcIssuanceTerms> {
        // Named arguments match the parameters one to one; nothing is checked or transformed
        // first.
        return manager.getSession().vcIssuanceService.issueVc(
            licenseCode = licenseCode,
            menualId = menualId,
            vcType = vcType,
        )
    }
}
