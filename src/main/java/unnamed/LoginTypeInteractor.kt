/*
 * Gathers login-related state into one LoginTypeResult: the last login auth method, PinSign issue
 * status for the SignUp and LoggedIn query types, and the login type to offer. The status queries
 * run one after another in this suspend call, before the basic login type is read.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueCustomerQueryType
import javax.inject.Inject

class LoginTypeInteractor @Inject constructor(
    private val loginInfoUseCase: GetLoginInfoUseCase,
    private val basicLoginTypeUseCase: GetBasicLoginTypeUseCase,
    private val pinSignIssueStatusUseCase: PinSignIssueStatusUseCase
) {
    suspend fun invoke(): LoginTypeResult {
        val loginInfo = loginInfoUseCase()
        // Null when no login info is returned.
        val lastLoginAuthMethod = loginInfo?.let { loginInfo.lastLoginAuthMethod }
        val pinSignIssueStatusDomain =
            pinSignIssueStatusUseCase.queryIssueStatus(PinSign25IssueCustomerQueryType.SignUp)
        val pinSignLoginIssueStatusDomain =
            pinSignIssueStatusUseCase.queryIssueStatus(PinSign25IssueCustomerQueryType.LoggedIn)
        // A stored basic login type is kept only if isAvailable() is true; a null or unavailable
        // one is replaced.
        val loginType =
            basicLoginTypeUseCase()?.takeIf { loginType -> loginType.isAvailable() }
                ?: /** 핀사인이 디폴트 로그인 서비스 **/ LoginType.PINSIGN
        return LoginTypeResult(
            lastLoginAuthMethod = lastLoginAuthMethod,
            pinSignIssueStatusDomain = pinSignIssueStatusDomain,
            pinSignLoginIssueStatusDomain = pinSignLoginIssueStatusDomain,
            loginType = loginType
        )
    }
}
