/*
 * Declares the face-authentication operations as suspend calls. One authenticates straight from an
 * access token and selfie. The others take a session ID, which requestSessionId returns as a
 * String, and use it to get an AuthToken or to authenticate the face with a user key token.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * Each method wraps its outcome in Result and also declares FaceAuthException, so callers must
 * handle both returned and thrown failures.
 */
interface FaceAuthService {
    // 액세스 토큰으로 사용자 인증
    @Throws(FaceAuthException::class)
    suspend fun authenticateFaceAccessToken(
        accessToken: String,
        selfiInfo: SelfiInfo,
        vcType: VerifiableCredentialType
    ): Result<AuthenticateFaceAccessTokenResult>

    // 세션 ID 요청
    @Throws(FaceAuthException::class)
    suspend fun requestSessionId(accessTokenSeq: Int, accessToken: String): Result<String>

    // 인증 토큰 요청
    @Throws(FaceAuthException::class)
    suspend fun requestAuthToken(
        accessToken: String,
        accessTokenSeq: Int,
        sessionId: String
    ): Result<AuthToken>

    // 안면인증
    @Throws(FaceAuthException::class)
    suspend fun authenticateFace(
        accessToken: String,
        selfiInfo: SelfiInfo,
        sessionId: String,
        userKeyToken: String,
        vcType: VerifiableCredentialType,
        expired: Boolean,
        vcProperties: List<VcConnectParameter>? = null
    ): Result<FaceAuthenticateResult>
}
