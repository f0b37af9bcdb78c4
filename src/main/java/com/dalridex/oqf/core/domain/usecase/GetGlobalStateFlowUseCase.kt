/*
 * Exposes the global state repository's state as a StateFlow of GlobalState, giving callers both a
 * current value and later updates without any transformation here.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.GlobalState
import com.dalridex.oqf.core.domain.repository.GlobalStateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetGlobalStateFlowUseCase @Inject constructor(
    private val repository: GlobalStateRepository
) {
    operator fun invoke(): StateFlow<GlobalState> {
        return repository.state
    }
}
