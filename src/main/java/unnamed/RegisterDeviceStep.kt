package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import kotlin.Result

class RegisterDeviceStep(
    private val appSessionManager: AppSessionManager,
) {
    /**
     * 디바이스를 등록합니다.
     *  * **에러 처리**: 내부에서 발생하는 예외를 잡지 않고 그대로 전파합니다.
     */
    suspend operator fun invoke(userName: String, licenseKey: String, shareKey: String): Result<DeviceRegistrationStatus> {
        val result = appSessionManager.getSession().deviceRegistrar().registerDevice(userName, licenseKey, shareKey)
        return result
    }
}
