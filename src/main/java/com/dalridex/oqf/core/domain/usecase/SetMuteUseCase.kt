/*
 * Asks DeviceRepository to set the mute state.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

/**
 * Mute 상태 설정
 */
class SetMuteUseCase @Inject constructor(
    private val repository: DeviceRepository,
) {
    /**
     * Takes no argument, so the resulting state comes from the repository.
     */
    operator fun invoke() = repository.setMute()
}
