/*
 * Declares the auth-state source: current state as a StateFlow of AuthState or DomainError, plus
 * suspend calls to refresh, check login, save and clear.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.StateFlow

interface AuthStateRepository {
    val state: StateFlow<DomainResult<AuthState, DomainError>>
    suspend fun refresh()
    suspend fun checkLoggedIn(): Boolean
    suspend fun saveToken(provider: String)
    suspend fun clearState()
    /**
     * Unlike the other operations, this one is not suspend.
     */
    fun setFlag(flag: String, enabled: Boolean)
}
