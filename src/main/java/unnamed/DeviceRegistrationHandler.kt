/*
 * Implements DeviceRegistrationService by handing the token, nation code and hpNo straight to the
 * injected repository and returning its Result unchanged, with no checks or mapping.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import javax.inject.Inject

class DeviceRegistrationHandler @Inject constructor(
    private val repository: DeviceRegistrationRepository
): DeviceRegistrationService {
    override suspend fun getDeviceRegistrationStatus(
        appDeviceToken : String,
        nationCd: String,
        hpNo: String
    ) : Result<DeviceRegistrationStatus> {
        val req = repository.fetchDeviceRegistrationStatus(appDeviceToken, nationCd, hpNo)
        return req
    }
}
