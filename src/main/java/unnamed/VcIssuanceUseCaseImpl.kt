/*
 * Fetches VC issuance terms by forwarding the request to the injected repository and returning its
 * Result unchanged, with no mapping or error handling of its own.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject
import kotlin.Result

internal class VcIssuanceUseCaseImpl @Inject constructor(
    @JvmField val repository: MobileIdServiceRepository,
) : VcIssuanceService4 {

    override suspend fun requestIssuanceTerms(
        issuerId: String,
        serviceId: String,
        vcType: VerifiableCredentialType,
        requestSource: String,
    ): Result<VcIssuanceTerms> {

        // serviceId is passed on as the repository's issuingConfigurationId, while the other
        // arguments keep their names.
        return repository.getVcIssuanceTerms(
            issuerId = issuerId,
            issuingConfigurationId = serviceId,
            vcType = vcType,
            requestSource = requestSource,
        )
    }
}
