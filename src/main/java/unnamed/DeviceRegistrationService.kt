/*
 * Declares a suspend contract that turns card, ID and device-bind tokens into a Result-wrapped
 * registration status.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus

/**
 * 기기 등록 관련 서비스.
 */
interface DeviceRegistrationService {
    suspend fun registerDevice(
        cardGrantToken: String,
        idGrantToken: String,
        deviceBindToken: String,
    ): Result<DeviceRegistrationStatus>
}
