/*
 * Passes through the repository's device UUID; the result is nullable, so callers must handle a
 * missing value.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

class GetDeviceUuidUseCase @Inject constructor(
    private val repository: DeviceRepository,
) {
    operator fun invoke(): String? = repository.getDeviceUuid()
}
