/*
 * Logs out by clearing saved login settings through two use cases, then clearing the shared login
 * state store.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.ClearAutoLoginUseCase
import com.dalridex.oqf.core.domain.usecase.ClearBasicLoginTypeUseCase
import javax.inject.Inject

class LogoutInteractor @Inject constructor(
    private val loginStateStore: OneSignRepository,
    private val clearBasicLoginType: ClearBasicLoginTypeUseCase,
    private val clearAutoLogin: ClearAutoLoginUseCase
) {
    suspend fun execute(): Boolean {
        clearBasicLoginType()
        clearAutoLogin()
        // The returned Boolean comes only from clearState, which runs after both use cases finish.
        return loginStateStore.clearState()
    }
}
