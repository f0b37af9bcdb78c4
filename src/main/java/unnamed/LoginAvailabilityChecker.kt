package unnamed

import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.LoginInfo
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase

import javax.inject.Inject

/**
 * 저장된 [LoginInfo] 의 인증 방식을 검사한다.
 *
 *   - ONE_SIGN_* 계열, AUTO, PINSIGN → true
 *   - PIN_NUMBER, CERTIFICATE, ID_PASSWORD, UNKNOWN → false
 *   - LoginInfo 또는 인증 방식이 없으면 → false
 */
class LoginAvailabilityChecker @Inject constructor(
    @JvmField val loginInfoUseCase: GetLoginInfoUseCase,
) {
    /** 현재 저장된 authMethod 기준으로 로그인 가능 여부 반환 */
    fun canLogin(): Boolean {
        val loginInfo = loginInfoUseCase() ?: return false
        val authMethod = loginInfo.loginAuthMethod ?: return false

        return when (authMethod) {
            LoginAuthMethod.ONE_SIGN_PASSWORD,
            LoginAuthMethod.ONE_SIGN_BIO,
            LoginAuthMethod.ONE_SIGN_PATTERN,
            LoginAuthMethod.ONE_SIGN_FACE -> true

            LoginAuthMethod.AUTO,
            LoginAuthMethod.PINSIGN -> true

            LoginAuthMethod.PIN_NUMBER,
            LoginAuthMethod.CERTIFICATE,
            LoginAuthMethod.ID_PASSWORD,
            LoginAuthMethod.UNKNOWN -> false
        }
    }
}
