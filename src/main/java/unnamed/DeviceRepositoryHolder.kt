/*
 * Holds an injected DeviceRepository so consumers can receive it through dependency injection.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.DeviceRepository

import javax.inject.Inject

class DeviceRepositoryHolder @Inject constructor(
    val deviceRepository: DeviceRepository
)
