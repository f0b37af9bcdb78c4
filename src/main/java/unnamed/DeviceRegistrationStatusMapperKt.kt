/*
 * Maps a repository device registration status into the domain model, copying the result code,
 * message and transaction id unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.DeviceRegistrationStatusData

fun DeviceRegistrationStatusData.toDeviceRegistrationStatus(): DeviceRegistrationStatus {
    // The registered device info is converted only when present; a null stays null.
    return DeviceRegistrationStatus(
        resultCode,
        resultMessage,
        transactionId,
        registeredDeviceInfo?.toRegisteredDeviceInfo()
    )
}
