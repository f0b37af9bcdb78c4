package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class CredentialLoader @Inject constructor(
    private val credentialStore: CredentialStore2
) {
    /**
     * 문자열 목록 조회
     * @param certName 조회할 이름
     * @return 조회 결과
     */
    suspend fun extractText(certName: String) : DomainResult<List<String>, DomainError> {
        return credentialStore.listProfiles(certName)
    }
}
