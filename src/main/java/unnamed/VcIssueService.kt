/*
 * Declares a suspending contract for issuing a credential of a given type, with success or failure
 * reported through Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

import kotlin.Result

interface VcIssueService {
    suspend fun issueVc(
        issuerUrl: String,
        txId: String,
        ciNumber: String,
        vcType: VerifiableCredentialType,
    ): Result<VcIssueResult>
}
