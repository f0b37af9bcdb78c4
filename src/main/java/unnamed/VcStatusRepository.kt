/*
 * Declares a suspending lookup of a verifiable credential's status detail by user, credential
 * number, type and request ID, reporting failure through kotlin.Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

import kotlin.Result

interface VcStatusRepository {
    suspend fun fetchVcStatusDetail(
        userId: String,
        credentialNo: String,
        credentialType: VerifiableCredentialType,
        requestId: String,
    ): Result<VcStatusDetailResult>
}
