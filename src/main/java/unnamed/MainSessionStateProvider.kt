/*
 * Exposes the injected ResultStore's thirdState as the main-session result, holding
 * MainSessionData or a DomainError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class MainSessionStateProvider @Inject constructor(
    private val store: ResultStore
) {
    fun getState(): StateFlow<DomainResult<MainSessionData, DomainError>> = store.thirdState
}
