/*
 * Returns the device UUID without dashes as the repository formats it; no string handling happens
 * here, and null passes through.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

class GetDeviceUuidWithoutDashUseCase @Inject constructor(
    private val repository: DeviceRepository,
) {
    operator fun invoke(): String? = repository.getDeviceUuidWithoutDash()
}
