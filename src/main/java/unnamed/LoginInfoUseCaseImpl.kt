/*
 * Implements GetLoginInfoUseCase by delegating each invocation to the injected LoginSession and
 * returning its login info unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginInfo
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import javax.inject.Inject

class LoginInfoUseCaseImpl @Inject constructor(
    private val loginInfoProvider: LoginSession
) : GetLoginInfoUseCase {
    override fun invoke(): LoginInfo {
        return loginInfoProvider.getLoginInfo()
    }
}
