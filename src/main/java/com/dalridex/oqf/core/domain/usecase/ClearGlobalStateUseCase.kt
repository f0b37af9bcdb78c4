/*
 * Synchronously resets the global state repository through clearState and returns nothing to the
 * caller.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.GlobalStateRepository
import javax.inject.Inject

class ClearGlobalStateUseCase @Inject constructor(
    private val repository: GlobalStateRepository
) {
    operator fun invoke() {
        repository.clearState()
    }
}
