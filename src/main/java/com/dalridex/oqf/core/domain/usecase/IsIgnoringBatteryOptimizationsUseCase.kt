/*
 * Forwards the battery-optimization exemption check to DeviceRepository and returns its String
 * result as is, with no conversion to Boolean.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

/**
 * 배터리 최적화 제외 여부 확인 UseCase
 */
class IsIgnoringBatteryOptimizationsUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    operator fun invoke(): String = repository.isIgnoringBatteryOptimizations()
}
