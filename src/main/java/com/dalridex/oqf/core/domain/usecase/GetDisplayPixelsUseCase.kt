/*
 * Reads DisplayPixels from the device repository synchronously and returns it unchanged, so any
 * measuring or conversion lives in the repository.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.DisplayPixels
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

class GetDisplayPixelsUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    operator fun invoke(): DisplayPixels {
        return repository.getDisplayPixels()
    }
}
