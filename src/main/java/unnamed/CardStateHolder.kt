/*
 * Exposes the repository's card stream unchanged, so collectors see each CardState or DomainError
 * result it emits.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class CardStateHolder @Inject constructor(
    private val store: HomeRepository
) {
    fun getState(): StateFlow<DomainResult<CardState, DomainError>> = store.observeCards()
}
