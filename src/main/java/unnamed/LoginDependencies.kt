/*
 * Declares the stores and use cases a login component must be given, as read-only properties, so
 * each implementation decides how every dependency is supplied.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.GetScreenInfoOrNullUseCase
import com.dalridex.oqf.core.domain.usecase.IsSignUpRequiredUseCase
import com.dalridex.oqf.core.domain.usecase.RequestLogoutUseCase

interface LoginDependencies {

    val sessionStore: ScreenAccessChecker

    val loginStateUseCase: LoginStateUseCase
    val deviceInfoStore: DeviceInfoStore

    val accountStore: AccountStore

    val signUpRequiredUseCase: IsSignUpRequiredUseCase
    val loginStateStore: LoginStateStore

    val screenInfoOrNullUseCase: GetScreenInfoOrNullUseCase
    val screenInfoStore: IsLoggedInUseCaseImpl

    val requestLogoutUseCase: RequestLogoutUseCase
}
