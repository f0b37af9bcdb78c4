package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.PushTokenUpdateRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.RealNameVerificationRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.RegisteredDeviceStatusRequest

/**
 * CAS 앱인증 서버 Repository
 *
 * 푸시 토큰 저장/갱신, 기기 등록 여부 확인 등 앱 인증 관련 원격 요청을 담당합니다.
 *
 * @see CasApiService suspend 기반 앱인증 API 서비스
 */
class CasAuthRepository() {
    private fun getCasApiService(): CasApiService =
        RetrofitProvider.getCasApiService()

    /**
     * 디바이스 등록 상태 요청
     */
    suspend fun requestRegisteredDeviceStatus(
        deviceSerial: String,
        deviceId: String,
        phoneNumber: String
    ) = runCatching {
        // 요청 생성 후 CAS API 호출
        val call = suspend {
            val request = RegisteredDeviceStatusRequest(
                device_serial = deviceSerial,
                device_id = deviceId,
                phone_number = phoneNumber
            )
            getCasApiService().requestRegisteredDeviceStatus(request)
        }
        call()
    }

    /**
     * 실명인증 요청
     */
    suspend fun requestRealNameVerification(
        userKey: String,
        deviceSerial: String,
        deviceId: String,
        phoneNumber: String,
        verificationMethod: String,
        carrierType: String,
        appType: Int,
        otpNumber: String,
        carrier: String,
        verificationToken: String,
        identity: String,
        userName: String,
        birthday: String,
        fcmToken: String
    ) = runCatching {
        // 요청 생성 후 CAS API 호출
        val call = suspend {
            val request = RealNameVerificationRequest(
                app_type = appType,
                user_key = userKey,
                device_serial = deviceSerial,
                device_id = deviceId,
                phone_number = phoneNumber,
                verification_method = verificationMethod,
                carrier_type = carrierType,
                otp_number = otpNumber,
                carrier = carrier,
                verification_token = verificationToken,
                identity = identity,
                user_name = userName,
                birthday = birthday,
                fcm_token = fcmToken
            )
            getCasApiService().requestRealNameVerification(request)
        }
        call()
    }

    /**
     * 푸시 토큰 저장 요청
     */
    suspend fun requestPushTokenUpdate(
        userKey: String,
        fcmToken: String
    ) = runCatching {
        // 요청 생성 후 CAS API 호출
        val call = suspend {
            val request = PushTokenUpdateRequest(userKey, fcmToken)
            getCasApiService().requestPushTokenUpdate(request)
        }
        call()
    }
}
