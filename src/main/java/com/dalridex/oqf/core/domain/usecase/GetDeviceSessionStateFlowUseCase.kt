/*
 * Hands out the auth repository's device session state as a StateFlow, so callers can read the
 * current value at once and also collect later changes.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.DeviceSessionState
import com.dalridex.oqf.core.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetDeviceSessionStateFlowUseCase @Inject constructor(
    private val repository: AuthRepository,
) {
    operator fun invoke(): StateFlow<DeviceSessionState> {
        return repository.deviceSessionStateFlow
    }
}
