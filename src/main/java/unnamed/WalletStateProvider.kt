/*
 * Exposes the injected ResultStore's verification result as a StateFlow, giving collectors its
 * current value and later updates.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class WalletStateProvider @Inject constructor(
    private val resultStore: ResultStore,
) {
    fun observeResult(): StateFlow<DomainResult<VerificationSlot, DomainError>> = resultStore.observe()
}
