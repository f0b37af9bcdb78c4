/*
 * Synchronously asks the auth repository to clear its state and returns nothing, so the outcome is
 * not reported.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.AuthRepository
import javax.inject.Inject

class ClearDeviceSessionUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    operator fun invoke() {
        repository.clear()
    }
}
