/*
 * Implements VcIssuanceService3 by forwarding each request to start issuing a verifiable
 * credential to the injected VcIssuanceRepository.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class VcIssuanceService3Impl @Inject constructor(
    private val repository: VcIssuanceRepository,
) : VcIssuanceService3 {

    override suspend fun startIssueVc(
        issuerId: String,
        requestId: String,
        transactionId: String,
        deviceType: VcIssuanceDeviceType,
        credentialType: VerifiableCredentialType,
        terms: List<VcIssuanceTermAgreeItem>,
    ): Result<StartIssueVcResult> {
        // Arguments are passed by position, so they must follow startVcIssue's parameter order;
        // issuerId, requestId and transactionId are all Strings, so swapping them would still
        // compile but send the wrong identifiers. The repository's Result is returned as is.
        return repository.startVcIssue(
            issuerId,
            requestId,
            transactionId,
            deviceType,
            credentialType,
            terms
        )
    }
}
