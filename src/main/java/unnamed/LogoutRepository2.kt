/*
 * Forwards login-extension and logout requests to the injected LogoutApi and returns its ApiResult
 * unchanged.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.api.LogoutApi
import javax.inject.Inject
import okhttp3.ResponseBody

class LogoutRepository  @Inject constructor(
    val logoutApi: LogoutApi
) {

    // 1. 로그인 연장
    suspend fun extendLogin(): ApiResult<ResponseBody> {
        // Passes the result straight through, with no mapping or error handling here.
        return logoutApi.extendLogin()
    }

    // 2. 로그아웃 실행
    suspend fun executeLogout(): ApiResult<ResponseBody> {
        return logoutApi.executeLogout()
    }
}
