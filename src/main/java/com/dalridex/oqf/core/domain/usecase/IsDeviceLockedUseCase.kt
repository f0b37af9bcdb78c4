/*
 * Passes through DeviceRepository's lock-state answer, which comes back as a String rather than a
 * Boolean.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

/**
 * 기기 잠금 상태 확인 UseCase
 */
class IsDeviceLockedUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    operator fun invoke(): String = repository.isDeviceLocked()
}
