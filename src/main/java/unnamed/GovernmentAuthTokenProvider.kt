package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import javax.inject.Inject

/**
 * 모바일 신분증 인증 토큰 요청 구현체
 *
 * FaceAuthService를 사용하여 AuthToken을 발급받습니다.
 */
class GovernmentAuthTokenProvider @Inject constructor(
    private val faceAuthService: FaceAuthService,
) : AuthTokenProvider {

    /**
     * 인증 토큰 요청
     *
     * @param clientTransactionId 클라이언트 트랜잭션 ID
     * @param purpose 용도
     * @param cutoffDate 컷오프 날짜
     * @return Result<AuthToken> 인증 토큰
     */
    override suspend fun requestAuthToken(
        clientTransactionId: String,
        purpose: GovernmentMobileIdServerPurpose,
        cutoffDate: String
    ): Result<AuthToken> {
        return faceAuthService.requestAuthToken(
            clientTransactionId,
            purpose.purpose,
            cutoffDate
        )
    }
}
