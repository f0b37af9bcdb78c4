/*
 * Reads the NFCStatus from the device repository synchronously on each call, so the status
 * reflects the repository at call time.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.NFCStatus
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

class GetNFCStatusUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    operator fun invoke(): NFCStatus {
        return repository.getNFCStatus()
    }
}
