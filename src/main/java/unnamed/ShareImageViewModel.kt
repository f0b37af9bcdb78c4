/*
 * Exposes the share result from an injected ResultStore as a StateFlow, keeping no state of its
 * own.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ShareImageViewModel @Inject constructor(
    @JvmField val resultStore: ResultStore
) {
    /**
     * Delegates to resultStore.observeResult, so collectors get the store's current DomainResult
     * first and then each later update.
     */
    fun getResult(): StateFlow<DomainResult<ItemsResult, DomainError>> = resultStore.observeResult()
}
