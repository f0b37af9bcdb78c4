/*
 * Gathers login state into one HanaOrPinSign25CertLoginNavigationRequirements value: the stored
 * login auth method, sign-up and logged-in issue statuses for PinSign25 and OneSign, and a
 * last-login type for each. The suspending loader runs its queries one after another, and it
 * fetches the basic login type twice, once per last-login field. It never throws for a missing
 * login info or login type.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import com.dalridex.oqf.pinsign.domain.model.OneSignIssueCustomerQueryType
import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueCustomerQueryType
import javax.inject.Inject

class LoginStateLoader @Inject constructor(
    private val loginInfoUseCase: GetLoginInfoUseCase,
    private val basicLoginTypeUseCase: GetBasicLoginTypeUseCase,
    private val oneSignIssueStatusUseCase: OneSignIssueStatusUseCase,
    private val pinSignIssueStatusUseCase: PinSignIssueStatusUseCase
) {
    suspend fun loadLoginState(): HanaOrPinSign25CertLoginNavigationRequirements {
        // A null login info is not an error; loginAuthMethod is then null and is passed on as is.
        val loginInfo = loginInfoUseCase()
        val loginAuthMethod = loginInfo?.loginAuthMethod
        val pinSign25SignUpStatus =
            pinSignIssueStatusUseCase.queryIssueStatus(PinSign25IssueCustomerQueryType.SignUp)
        val pinSign25LoginStatus =
            pinSignIssueStatusUseCase.queryIssueStatus(PinSign25IssueCustomerQueryType.LoggedIn)
        // Only a pin-sign-family basic login type is kept; a null or other type becomes PINSIGN,
        // so this field is never null.
        val pinSign25LastLoginType =
            basicLoginTypeUseCase()?.takeIf { it.isPinSignFamily() } ?: LoginType.PINSIGN
        val oneSignSignUpStatus =
            oneSignIssueStatusUseCase.queryIssueStatus(OneSignIssueCustomerQueryType.SignUp)
        val oneSignLoginStatus =
            oneSignIssueStatusUseCase.queryIssueStatus(OneSignIssueCustomerQueryType.LoggedIn)
        // The same check as above is applied, only the fallback differs
        val oneSignLastLoginType =
            basicLoginTypeUseCase()?.takeIf { it.isPinSignFamily() }
                ?: LoginType.ONESIGN_PASSWORD

        return HanaOrPinSign25CertLoginNavigationRequirements(
            loginAuthMethod = loginAuthMethod,
            oneSignSignUpStatus = oneSignSignUpStatus,
            oneSignLoginStatus = oneSignLoginStatus,
            pinSign25SignUpStatus = pinSign25SignUpStatus,
            pinSign25LoginStatus = pinSign25LoginStatus,
            oneSignLastLoginType = oneSignLastLoginType,
            pinSign25LastLoginType = pinSign25LastLoginType
        )
    }
}
