/*
 * Performs a PIN login in three suspending steps. It fetches an auth number, calls
 * loginRepository.login with LoginType.PIN_NUMBER, the PIN and an install id, and then passes the
 * result to loginCompletionHandler. The auth number and install id must exist before the request
 * is built. The handler sees the result before the caller does.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase
import javax.inject.Inject

/**
 * PIN 로그인 UseCase
 *
 * 플로우: 인증번호 발급 → 로그인 API(PIN_NUMBER) → 로그인 결과 반영
 */
class PinLoginUseCase @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val installIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepository: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler
) {
    /**
     * The repository's DomainResult is returned unchanged, and the handler runs for both success
     * and LoginError. The install id comes through InstallIdCalls, and a null id is replaced by a
     * decoded fallback string. An exception from fetchAuthNumber or login propagates and skips the
     * handler.
     */
    suspend operator fun invoke(pinNumber: String): DomainResult<LoginResponseResult, LoginError> {
        // Step 1: 인증번호 발급
        val authNumber = authNumberProvider.fetchAuthNumber()
        StringDecoder.decodeSecondBytesFourKeys(-365056421, byteArrayOf(16), 203311040, 238421329, -1012981816, false).toInt()

        // Step 2: 로그인 API 호출 (PIN_NUMBER)
        val result = loginRepository.login(
            LoginInput(
                authNumber = authNumber,
                loginType = LoginType.PIN_NUMBER,
                pinNumber = pinNumber,
                installId = (InstallIdCalls.call(installIdUseCase, InstallIdCalls.GET_INSTALL_ID,
                    (if (StringDecoder.decodeSecondBytesFourKeys(-365056421, byteArrayOf(16), 203311040, 238421329,
                            -1012981816, false).toInt() <= 1) arrayOfNulls<Any?>(0) else arrayOfNulls<Any?>(1))) as String?)
                    ?: StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(), -1571049449, -1957766953, 1776261974, 1171129084, false)
            )
        )
        // Step 3: 로그인 결과 반영 (PINSIGN)
        loginCompletionHandler.handleLoginResult(LoginType.PINSIGN, result)

        return result
    }
}
