package unnamed

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials

/**
 * 가용 credential 조회 서비스.
 */
interface CredentialService {
    /**
     * 두 문자열 키로 가용 credential 을 조회한다.
     *
     * @return 성공 시 [AvailableCredentials], 실패 시 실패 [Result]
     */
    suspend fun fetchAvailableCredentials(akfmCode: String, userKey: String): Result<AvailableCredentials>
}
