package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

interface MobileIdAuthApi {

    /**
     * 접근토큰 발급 요청
     * @param purpose 접근토큰 발급 목적
     * @param verifiableCredentialType 서비스를 수행할 신분증
     */
    suspend fun requestAccessToken(
        purpose: WalletPurpose,
        verifiableCredentialType: String? = null
    ): Result<String>

    /**
     * 인증토큰 발급
     * @param userAccessToken 유저 접근토큰
     * @param purpose 인증토큰 발급 목적
     * @param ticket 티켓
     */
    suspend fun requestAuthToken(
        userAccessToken: String,
        purpose: GovernmentMobileIdServerPurpose,
        ticket: String? = null
    ): Result<AuthToken>

    /**
     * 얼굴 인식 접근토큰 발급 (1)
     * @param userAccessToken 유저 접근토큰
     * @param faceAccessType 얼굴 인식 접근토큰 발급 방식 타입
     * @param verifiableCredentialType 서비스를 수행할 신분증
     */
    suspend fun authenticateFaceAccessToken(
        userAccessToken: String,
        faceAccessType: FaceAccessType,
        verifiableCredentialType: VerifiableCredentialType
    ): Result<AuthenticateFaceAccessTokenResult>

    /**
     * 유저 디지털 신분증 정보 요청
     * @param userAccessToken 유저 접근토큰
     * @param purpose 접근토큰 발급 목적
     * @param serverPurpose 서버 요청 목적
     */
    suspend fun requestWalletState(
        userAccessToken: String,
        purpose: WalletPurpose,
        serverPurpose: GovernmentMobileIdServerPurpose
    ): Result<WalletState>

    /**
     * 얼굴 인식 접근토큰 발급 (2)
     * @param userAccessToken 유저 접근토큰
     * @param faceAccessType 얼굴 인식 접근토큰 발급 방식 타입
     * @param credentialImageId 신분증 사진 image id
     * @param credentialFaceImageKey 얼굴이미지 key
     * @param verifiableCredentialType 서비스를 수행할 신분증
     * @param isResend 재요청 여부
     */
    suspend fun authenticateFace(
        userAccessToken: String,
        faceAccessType: FaceAccessType,
        credentialImageId: String,
        credentialFaceImageKey: String,
        verifiableCredentialType: VerifiableCredentialType,
        isResend: Boolean
    ): Result<FaceAuthenticateResult>
}
