/*
 * Exposes the injected repository's auth state, or its domain error, as a StateFlow.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AuthViewModel @Inject constructor(
    val viewModel: AuthStateRepository
) {

    /**
     * Custom getter with no backing field, so every read calls observeState() again.
     */
    val authState: StateFlow<DomainResult<AuthState, DomainError>>
        get() = viewModel.observeState()

}
