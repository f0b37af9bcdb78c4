/*
 * Declares a suspending contract for fetching a credential's status detail, with success or
 * failure carried in a Kotlin Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface VcStatusSource4 {
    /**
     * The caller supplies the access token on each call.
     */
    suspend fun fetchVcStatus(
        credentialIssuer: String,
        credentialId: String,
        credentialFormat: VerifiableCredentialType,
        accessToken: String
    ): Result<VcStatusDetailResult>
}
