/*
 * Performs an SSO login by gathering an auth number, a signup customer number and an install ID,
 * then bundling them with the caller's credentials into an SsoLoginInput for loginRepository. If
 * the login succeeds, the returned auth method is mapped to a LoginType. The completion handler
 * then gets that type together with the raw result, whether it succeeded or not, and the same
 * result is returned to the caller unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.SsoLoginInput
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

// SSO 로그인 유스케이스
class SsoLoginUseCase @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val fakeFinderInstallIdUseCase: GetFakeFinderInstallIdUseCase,
    private val getSignupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val loginRepository: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler,
) {
    suspend operator fun invoke(
        userId: String,
        userPw: String,
        plt1: String
    ): DomainResult<LoginResponseResult, out LoginError> {
        val thirdPartyAuthNo = authNumberProvider.fetchAuthNumber()
        // When no signup customer number is available, the value from STLbgcz.STLbgdt is used, and
        // the install ID below falls back the same way, so neither field of the input is ever
        // null.
        val customerNo = getSignupCustomerNoUseCase()
            ?: STLbgcz.STLbgdt(ByteArray(0), 1646581525, -678589067, 226070678, 1060647979, false)
        val fakeInstallId = fakeFinderInstallIdUseCase()

        val input = SsoLoginInput(
            thirdpartyAuthNo = thirdPartyAuthNo,
            userId = userId,
            userPw = userPw,
            plt1 = plt1,
            customerNo = customerNo,
            fakeFinderInstallId = fakeInstallId
                ?: STLbgcz.STLbgdt(ByteArray(0), 1646581525, -678589067, 226070678, 1060647979, false),
        )

        val result = loginRepository.login(input)
        // A failed login gives null here, so loginType is also null and the handler sees only the
        // failure result.
        val successData = if (result is DomainResult.Success) result.data else null
        // 인증 수단을 로그인 타입으로 변환 (인증서/자동/미확인은 null)
        val loginType = successData?.loginAuthMethod?.let { method ->
            when (method) {
                LoginAuthMethod.ONE_SIGN_PASSWORD -> LoginType.ONESIGN_PASSWORD
                LoginAuthMethod.ONE_SIGN_BIO -> LoginType.ONESIGN_BIO
                LoginAuthMethod.ONE_SIGN_PATTERN -> LoginType.ONESIGN_PATTERN
                LoginAuthMethod.ONE_SIGN_FACE -> LoginType.ONESIGN_FACE
                LoginAuthMethod.PIN_NUMBER -> LoginType.PIN_NUMBER
                LoginAuthMethod.ID_PASSWORD -> LoginType.ID_PW
                LoginAuthMethod.PINSIGN -> LoginType.PINSIGN
                LoginAuthMethod.CERTIFICATE,
                LoginAuthMethod.AUTO,
                LoginAuthMethod.UNKNOWN -> null
            }
        }
        // This runs for every outcome, and after a successful CERTIFICATE, AUTO or UNKNOWN login
        // it still receives a null type.
        loginCompletionHandler.handleLoginResult(loginType, result)
        return result
    }
}
