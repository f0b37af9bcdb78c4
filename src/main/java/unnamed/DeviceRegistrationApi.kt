/*
 * Declares one suspending lookup of a device's registration status, returned as a kotlin Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus

interface DeviceRegistrationApi {
    suspend fun fetchRegistrationStatus(
        mobileId: String,
        accessToken: String,
        transactionId: String,
    ): Result<DeviceRegistrationStatus>
}
