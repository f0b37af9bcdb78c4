/*
 * Performs a one-sign password login. It fetches an auth number and builds a LoginInput of type
 * ONESIGN_PASSWORD with the password and an install id obtained through MethodDispatcher. It then
 * submits the input to the repository, lets the completion handler react, and returns the same
 * result. The handler runs for both success and error results before the caller sees them.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetFakeFinderInstallIdUseCase
import java.lang.Integer
import javax.inject.Inject

class OneSignPasswordLoginUseCase @Inject constructor(
    private val authNumberProvider: AuthNumberProvider,
    private val fakeFinderInstallIdUseCase: GetFakeFinderInstallIdUseCase,
    private val loginRepository: LoginRepository,
    private val loginCompletionHandler: LoginCompletionHandler,
) {
    suspend fun login(password: String): DomainResult<LoginResponseResult, LoginError> {
        val authNumber = authNumberProvider.fetchAuthNumber()
        Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(91), 1789223079, 776377513, 561555571, 916603442, false))
        // The dispatcher receives an array of nulls whose length is 0 when the parsed value is at
        // most 1, and 1 otherwise. Its result is cast with `as String?`, so a non-null value that
        // is not a String throws ClassCastException before the fallback is considered.
        val loginInput = LoginInput(
            authNumber = authNumber,
            password = password,
            loginType = LoginType.ONESIGN_PASSWORD,
            // Install id is fetched through the call table; a fixed value is used when it is null
            finderId = MethodDispatcher.invoke(
                fakeFinderInstallIdUseCase,
                MethodDispatcher.FINDER_ID_CODE,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeStringH(byteArrayOf(91), 1789223079, 776377513, 561555571, 916603442, false)
                        ) <= 1
                    ) 0 else 1
                ),
            ) as String? ?: StringDecoder.decodeStringB(-1401452783, ByteArray(0), -846013245, false),
        )
        val result = loginRepository.submitLogin(loginInput)
        // The handler receives the unmodified repository result, which is then returned as is.
        loginCompletionHandler.handleLoginResult(
            loginType = LoginType.ONESIGN_PASSWORD,
            result = result,
        )
        return result
    }
}
