/*
 * Forwards each login variant's request to the injected login API and returns that API's result
 * unchanged, so callers get whatever it returns or throws. Duplicate-login calls go to a separate
 * API, and their failures are logged here instead of propagating. The injected Json instance is
 * used only by parseLoginResponse, which turns a raw response string into a wrapped login response
 * or null. No state is kept between calls beyond the injected dependencies.
 */
package unnamed

import com.dalridex.oqf.app.feature.login.data.remote.api.DuplicateLoginApi
import com.dalridex.oqf.app.feature.login.data.remote.api.LoginApi
import com.dalridex.oqf.app.feature.login.data.remote.model.AutoLoginRequest
import com.dalridex.oqf.core.data.remote.model.LoginRequest
import com.dalridex.oqf.core.data.remote.model.LoginResponse
import com.dalridex.oqf.core.data.remote.model.LoginWithSsoRequest
import com.dalridex.oqf.core.data.remote.model.ModelAndJsonObject
import javax.inject.Inject
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * 로그인 관련 Remote API 데이터소스
 */
class LoginRemoteDataSource @Inject constructor(
    private val loginApi: LoginApi,
    private val duplicateLoginApi: DuplicateLoginApi,
    private val json: Json
) {
    /**
     * Each login method below is a one-line pass-through whose return type is inferred from the
     * matching login API call.
     */
    suspend fun loginWithPassword(loginRequest: LoginRequest) =
        loginApi.loginWithPassword(loginRequest)
    suspend fun loginWithPattern(loginRequest: LoginRequest) =
        loginApi.loginWithPattern(loginRequest)
    suspend fun loginWithFinger(loginRequest: LoginRequest) =
        loginApi.loginWithFinger(loginRequest)
    suspend fun loginWithFace(loginRequest: LoginRequest) =
        loginApi.loginWithFace(loginRequest)
    suspend fun loginWithPin(loginRequest: LoginRequest) =
        loginApi.loginWithPin(loginRequest)
    suspend fun loginWithCert(loginRequest: LoginRequest) =
        loginApi.loginWithCert(loginRequest)
    suspend fun loginWithId(loginRequest: LoginRequest) =
        loginApi.loginWithId(loginRequest)
    suspend fun loginWithAuto(loginRequest: LoginRequest) =
        loginApi.loginWithAuto(loginRequest)
    suspend fun loginWithSso(loginRequest: LoginWithSsoRequest) =
        loginApi.loginWithSso(loginRequest)
    suspend fun setAutoLogin(request: AutoLoginRequest) =
        loginApi.setAutoLogin(request)

    suspend fun duplicateLogin(usrIdn: String) {
        try {
            // Any Exception from this call is caught and logged, so the function completes
            // normally whether the call succeeds or fails.
            duplicateLoginApi.duplicateLogin(usrIdn)
        } catch (e: Exception) {
            logError(
                this::class.simpleName,
                STLbgcz.STLbgdm(byteArrayOf(), -470806951, -1577918004, false),
                e
            )
        }
    }

    suspend fun loginWithPinSign25(loginRequest: LoginRequest) =
        loginApi.loginWithPinSign25(loginRequest)

    /**
     * JSON 문자열을 LoginResponse로 변환
     *
     * - 파싱 실패 시 에러 로깅
     * - null 반환으로 안전하게 처리
     *
     * @param json 로그인 API 응답 JSON 문자열
     * @return ModelAndJsonObject<LoginResponse> 객체
     * @return null 파싱 실패 시
     */
    fun parseLoginResponse(json: String): ModelAndJsonObject<LoginResponse>? {
        val decodeResult = runCatching {
            // this.json selects the injected Json field, because the parameter named json shadows
            // it.
            this.json.decodeFromString<ModelAndJsonObject<LoginResponse>>(json)
        }
        // On failure, let logs the error and yields null, so the elvis then evaluates getOrNull,
        // which is also null. On success, exceptionOrNull is null and the decoded value is
        // returned.
        return decodeResult.exceptionOrNull()
            ?.let {
                Timber.e("Failed to parse to login response. $it")
                null
            }
            ?: decodeResult.getOrNull()
    }
}
