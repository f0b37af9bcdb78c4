/*
 * Reports whether the device is a tablet by returning DeviceRepository's Boolean answer unchanged.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

/**
 * 태블릿 기기인지 여부 확인 UseCase
 */
class IsTabletUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    operator fun invoke(): Boolean = repository.isTablet()
}
