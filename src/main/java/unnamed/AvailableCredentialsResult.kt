package unnamed

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials

/**
 * 토큰 세트와 사용 가능한 자격 증명을 함께 담는 결과
 */
data class AvailableCredentialsResult(
    val tokenSet: TokenSet,
    val availableCredentials: AvailableCredentials
)
