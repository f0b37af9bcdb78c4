/*
 * Supplies the secure keypad public key by delegating the whole call to AuthTokenService.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NFilterError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.domain.usecase.IsLoginUseCase
import javax.inject.Inject

/**
 * [AuthTokenService]로 보안 키패드 공개키를 조회해 문자열 형태로 반환한다.
 */
class SecureKeypadPublicKeyUseCase @Inject constructor(
    private val authTokenService: AuthTokenService,
    private val isLoginUseCase: IsLoginUseCase
) : GetSecureKeypadPublicKeyUseCase {
    /**
     * The DomainResult from fetchAuthToken is returned directly, so a failure reaches the caller
     * as an NFilterError with no handling here.
     */
    override suspend operator fun invoke(): DomainResult<String, NFilterError> = authTokenService.fetchAuthToken()
}
