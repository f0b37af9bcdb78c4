/*
 * Logs in with a PIN by fetching an auth number, building a LoginInput with the PIN, the
 * PIN_NUMBER type and an install ID, and sending it to loginRepository. When installIdUseCase
 * yields null, the install ID comes from STLbgcz.STLbgdu instead. The repository's result goes to
 * loginCompletionHandler and is then returned unchanged, whether it holds a success or an error.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase

import javax.inject.Inject

class LoginUseCase2 @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val installIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepository: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler
) {
    /**
     * PIN 번호를 사용하여 로그인합니다.
     */
    suspend operator fun invoke(pin: String): DomainResult<LoginResponseResult, LoginError> {
        // Kept in one value so that the login input and the completion handler both receive the
        // same type.
        val loginType = LoginType.PIN_NUMBER
        val authNum = authNumberProvider.fetchAuthNumber()
        
        // PIN 번호를 사용하여 로그인
        val result = loginRepository.login(
            LoginInput(
                authNo = authNum,
                pinNo = pin,
                loginType = loginType,
                installId = installIdUseCase()
                    ?: STLbgcz.STLbgdu(-1273184825, ByteArray(0), -338866628, -251314112, -22679427, false)
            )
        )
        
        // 로그인 결과 후처리
        loginCompletionHandler.handleLoginResult(loginType, result)
        
        return result
    }
}
