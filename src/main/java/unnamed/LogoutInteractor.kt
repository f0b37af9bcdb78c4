/*
 * Logs the user out by clearing the stored basic login type and the auto-login setting, then
 * clearing the session through the repository.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.ClearAutoLoginUseCase
import com.dalridex.oqf.core.domain.usecase.ClearBasicLoginTypeUseCase
import javax.inject.Inject

class LogoutInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val clearBasicLoginType: ClearBasicLoginTypeUseCase,
    private val clearAutoLogin: ClearAutoLoginUseCase,
) {
    /**
     * Both login preferences are cleared before the session, and the returned Boolean comes only
     * from clearSession, so a false result still leaves the preferences cleared.
     */
    suspend operator fun invoke(): Boolean {
        clearBasicLoginType()
        clearAutoLogin()
        return authRepository.clearSession()
    }
}
