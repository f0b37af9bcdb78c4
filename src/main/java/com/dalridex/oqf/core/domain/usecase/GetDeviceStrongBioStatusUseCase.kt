/*
 * Returns the provider's strong DeviceBioStatus, queried afresh on every invoke with no caching in
 * this class.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.DeviceBioStatus
import com.dalridex.oqf.core.domain.provider.DeviceBioStatusProvider
import javax.inject.Inject

class GetDeviceStrongBioStatusUseCase @Inject constructor(
    private val provider: DeviceBioStatusProvider,
) {
    operator fun invoke(): DeviceBioStatus {
        return provider.getStrongStatus()
    }
}
