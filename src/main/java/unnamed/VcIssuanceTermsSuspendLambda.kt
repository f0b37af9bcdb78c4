package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

internal suspend fun AppSessionManager.VcIssuanceTermsSuspendLambda(
    firstArg: String,
    secondArg: String,
    thirdArg: VerifiableCredentialType,
): Result<VcIssuanceTerms> {
    // The fourth parameter of fetchTerms is left at its default value
    return getSession().getVcIssuanceService().fetchTerms(firstArg, secondArg, thirdArg)
}
