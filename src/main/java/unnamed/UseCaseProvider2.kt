/*
 * Declares six read-only use case properties so a consumer can take all of them from one provider;
 * an implementation decides how each instance is built and shared.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.GetDeviceSessionStateFlowUseCase
import com.dalridex.oqf.core.domain.usecase.IsSplashDoneUseCase
import com.dalridex.oqf.core.domain.usecase.RequestLogoutUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase

interface UseCaseProvider2 {

    val isSplashDone: IsSplashDoneUseCase
    val requestLogout: RequestLogoutUseCase
    val sendAppInfo: SendFDSOAppInfoUseCase
    val appInfoProvider: SsoLoginUseCase
    val deviceSessionHelper: IsLoggedInUseCaseImpl
    val deviceSessionState: GetDeviceSessionStateFlowUseCase
}
