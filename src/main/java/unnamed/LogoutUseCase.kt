/*
 * Logs a user out by clearing the stored basic login type and auto-login settings, then calling
 * the repository logout.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.ClearAutoLoginUseCase
import com.dalridex.oqf.core.domain.usecase.ClearBasicLoginTypeUseCase

import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val loginRepository: OneSignRepository,
    private val clearBasicLoginType: ClearBasicLoginTypeUseCase,
    private val clearAutoLogin: ClearAutoLoginUseCase
) {
    /**
     * Both clear steps run before the repository call, so they happen even when logout returns
     * false. The Boolean returned is the repository's result, unchanged.
     */
    suspend operator fun invoke(): Boolean {
        clearBasicLoginType()
        
        clearAutoLogin()
        
        val result = loginRepository.logout()
        
        return result
    }
}
