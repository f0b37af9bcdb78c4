/*
 * Builds one LoginState snapshot from the saved login info, two OneSign issue queries and the
 * basic login type. The queries run one after another inside a single suspend call, and nothing is
 * cached between calls.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import com.dalridex.oqf.pinsign.domain.model.OneSignIssueCustomerQueryType
import javax.inject.Inject

class LoginStateUseCase @Inject constructor(
    private val loginInfoUseCase: GetLoginInfoUseCase,
    private val basicLoginTypeUseCase: GetBasicLoginTypeUseCase,
    private val oneSignIssue: OneSignIssueUseCase
) {

    suspend operator fun invoke(): LoginState {

        val loginInfo = loginInfoUseCase()
        // A missing login info yields a null auth method, not a failure.
        val loginAuthMethod = loginInfo?.authMethod
        // The same use case is queried twice: first for SignUp, then for LoggedIn.
        val oneSignStatus = oneSignIssue.issue(OneSignIssueCustomerQueryType.SignUp)
        val oneSignLoggedInStatus = oneSignIssue.issue(OneSignIssueCustomerQueryType.LoggedIn)
        val basicLoginType = basicLoginTypeUseCase()

        // Falls back to the OneSign password login when no usable basic login type is set
        val basicLoginTypeBioAvailable = basicLoginType?.takeIf { it.available } ?: LoginType.ONESIGN_PASSWORD

        // Arguments are positional, so this order must match the LoginState constructor.
        return LoginState(
            loginAuthMethod,
            oneSignStatus,
            oneSignLoggedInStatus,
            basicLoginTypeBioAvailable
        )
    }

}
