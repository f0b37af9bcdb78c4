/*
 * Declares a suspend contract that exchanges an access token and a face-access request, scoped by
 * credential type, for a Result-wrapped authentication outcome.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface AuthenticateFaceAccessTokenRepository {
    suspend fun authenticateFaceAccess(
        accessToken: String,
        request: AuthenticateFaceAccessRequest,
        tokenType: VerifiableCredentialType
    ): Result<AuthenticateFaceAccessTokenResult>
}
