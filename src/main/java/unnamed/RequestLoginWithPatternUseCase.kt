/*
 * Logs in with a one-sign pattern by building a LoginInput from the stored auth number, the given
 * pattern and an install ID, then sending it through LoginRepository. The result goes to
 * LoginCompletionHandler on both success and failure, and is then returned unchanged to the
 * caller.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase
import javax.inject.Inject

class RequestLoginWithPatternUseCase @Inject constructor(
    private val localStore: LocalStore,
    private val installIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepository: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler
) {
    suspend fun loginWithOneSignPattern(onesignPattern: String): DomainResult<LoginResponseResult, LoginError> {
        val loginType = LoginType.ONESIGN_PATTERN
        val authNum = localStore.fetchAuthNumber()
        val builder = LoginInput(
            authNum = authNum,
            onesignPattern = onesignPattern,
            type = loginType,
            installId = installIdUseCase() ?: STLbgcz.STLbgdn(1841999507, ByteArray(0), 67704408, false)
        )

        // 로그인 요청
        val result = loginRepository.login(builder)

        // 성공 및 실패에 대한 처리
        loginCompletionHandler.handleLoginResult(loginType, result)

        return result
    }
}
