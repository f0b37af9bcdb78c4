/*
 * Builds a LoginInput from an auth number, the caller's login id, a login type and a device id,
 * then sends it through loginRepository.login. It passes the repository result to
 * loginCompletionHandler and returns that same result. The steps run in a fixed order within one
 * suspending call: auth number, login type, device id, repository call, completion handler.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase

import javax.inject.Inject

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LoginUseCase @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val installIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepository: LoginRepository,
    private val autoLoginTypeUseCase: GetAutoLoginTypeUseCase,
    private val loginCompletionHandler: LoginCompletionHandler
) {
    suspend fun login(loginId: String): DomainResult<LoginResponseResult, LoginError> {
        // The auth number is fetched before the login type is resolved, and it goes unchanged into
        // LoginInput.authNum.
        val authNum: String = authNumberProvider.fetchAuthNumber()
        // the suspending use case is dispatched reflectively with this coroutine's continuation
        val loginType = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ReflectiveDispatcher.invokeByCode(
                autoLoginTypeUseCase,
                ReflectiveDispatcher.GET_AUTO_LOGIN_TYPE,
                arrayOf<Any?>(continuation)
            )
        }
        // The cast to LoginType throws before the repository is reached if the dispatcher resumes
        // with anything else. A null install id falls back to a StringDecoder result, so deviceId
        // is never null.
        val loginInput = LoginInput(
            authNum = authNum,
            loginId = loginId,
            loginType = loginType as LoginType,
            deviceId = (ReflectiveInvoker.invokeByCode(
                installIdUseCase,
                ReflectiveInvoker.GET_INSTALL_ID,
                arrayOf<Any?>()
            ) as String?) ?: StringDecoder.decodeStringI(-1998938366, -924271212, -544393960, byteArrayOf(), false)
        )

        val result: DomainResult<LoginResponseResult, LoginError> = loginRepository.login(loginInput)

        // The handler receives null as its first argument and the same result object that the
        // caller gets, so it sees failures as well as successes.
        loginCompletionHandler.handleLoginResult(null, result)

        return result
    }
}
