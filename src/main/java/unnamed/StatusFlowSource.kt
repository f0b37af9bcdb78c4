/*
 * Exposes the status StateFlow held by an injected ResultStore, passing ResultStore.statusFlow()
 * through unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class StatusFlowSource @Inject constructor(@JvmField val resultStore: ResultStore) {
    fun getStatusFlow(): StateFlow<DomainResult<StatusData, DomainError>> = resultStore.statusFlow()
}
