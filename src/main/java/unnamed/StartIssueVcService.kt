/*
 * Defines a suspending contract for starting credential issuance. It reports success or failure
 * through Result rather than thrown exceptions.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface StartIssueVcService {
    /**
     * Callers must run this in a coroutine. termAgreeItems is nullable, so null and an empty list
     * are distinct inputs.
     */
    suspend fun startIssueVc(
        ci: String,
        clientTransactionId: String,
        termsCertificateId: String,
        deviceType: VcIssuanceDeviceType,
        vcType: VerifiableCredentialType,
        termAgreeItems: List<VcIssuanceTermAgreeItem>?
    ): Result<StartIssueVcResult>
}
