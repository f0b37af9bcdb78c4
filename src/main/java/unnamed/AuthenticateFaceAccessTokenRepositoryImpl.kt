/*
 * Implements AuthenticateFaceAccessTokenRepository by forwarding each call straight to
 * FaceAuthService with the same token, use case and credential type, adding no mapping, caching or
 * error handling of its own.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class AuthenticateFaceAccessTokenRepositoryImpl @Inject constructor(
    private val faceAuthService: FaceAuthService,
) : AuthenticateFaceAccessTokenRepository {

    override suspend fun authenticateFaceAccessToken(
        faceAuthorizationToken: String,
        useCase: FaceAccessRequest,
        type: VerifiableCredentialType,
    ): Result<AuthenticateFaceAccessTokenResult> {
        // The service's Result, whether success or failure, goes back to the caller unchanged.
        return faceAuthService.authenticateFaceAccessToken(faceAuthorizationToken, useCase, type)
    }
}
