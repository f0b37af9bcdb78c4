/*
 * Requests a token for a FaceRegisterCert by delegating to TokenRepository, returning its
 * DomainResult with the token string or a DomainError unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class TokenFetcher @Inject constructor(
    private val tokenRepository: TokenRepository
) {
    suspend fun fetchToken(request: FaceRegisterCert): DomainResult<String, DomainError> {
        return tokenRepository.requestToken(request)
    }
}
