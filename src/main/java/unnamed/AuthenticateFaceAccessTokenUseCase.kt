/*
 * Defines a suspending, callable contract that requests a face authentication access token for one
 * credential and returns success or failure as a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * 얼굴 인증 액세스 토큰을 요청하는 Use Case.
 */
interface AuthenticateFaceAccessTokenUseCase {
    suspend operator fun invoke(
        vcId: String,
        image: FaceImage,
        vcTypeCode: VerifiableCredentialType,
    ): Result<AuthenticateFaceAccessTokenResult>
}
