package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification
import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult
import com.dalridex.oqf.mobileid.domain.model.RealNameVerification
import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * MobileID 관련 서비스 인터페이스
 */
interface MobileIdService {

    /**
     * App 인증 위임 요청
     * @param authToken App 인증 토큰
     */
    suspend fun requestAppAuthDelegate(authToken: AuthToken, userId: String, deviceId: String, requestId: String): Result<AppAuthDelegateResult>

    /**
     * 본인확인 인증
     */
    suspend fun requestIdentifyVerification(userId: String, deviceId: String, requestId: String): Result<IdentifyVerification>

    /**
     * 본인확인 인증 (바이트 데이터 포함)
     */
    suspend fun requestIdentifyVerificationByBytes(userId: String, imageData: ByteArray, requestId: String): Result<IdentifyVerification>

    /**
     * 실명조회 서비스 요청
     * @param retryCount 재시도 횟수
     */
    suspend fun requestRealNameVerification(
        userId: String, name: String, birthDate: String, phoneNumber: String, address: String, requestId: String,
        retryCount: Int = if (StringDecoder.decodeFourKeys(-922519466, 609927047, -2127251485, 1821352958, byteArrayOf(), false).toInt() > 1) 1 else 0
    ): Result<RealNameVerification>

    /**
     * details 문자열을 포함한 실명조회 서비스 요청
     */
    suspend fun requestRealNameVerificationWithDetails(
        userId: String,
        name: String,
        birthDate: String,
        phoneNumber: String,
        address: String,
        requestId: String,
        details: String
    ): Result<RealNameVerification>

    /**
     * VC 발급 처리 결과 통지
     *
     * @param userId 사용자 ID
     * @param deviceId 기기 ID
     * @param vcId VC ID
     * @param issuerCode 발행자 코드 (optional)
     * @param serviceCode 서비스 코드 (optional)
     * @param isReissue 신규/재발급 구분
     */
    suspend fun notifyVcIssuance(
        userId: String,
        deviceId: String,
        vcId: String,
        issuerCode: String? = null,
        serviceCode: String? = null,
        isReissue: Boolean = StringDecoder.decodeTwoKeys(byteArrayOf(-101), 1393745965, -1364605738, false).toInt() > 0,
        isNotify: Boolean = StringDecoder.decodeFourKeys(-922519466, 609927047, -2127251485, 1821352958, byteArrayOf(), false).toInt() > 1,
        memo: String? = null,
        extra: String? = null
    ): Result<NotifyVcIssuanceResult>

    /**
     * 위임 요청 교환
     */
    suspend fun exchangeDelegateRequest(appLog: AppLog): Result<DelegateExchangeResult>

    /**
     * 서버 세션 초기화
     */
    suspend fun resetSession(): Result<Unit>

    /**
     * 서버 기기 매핑 정보 삭제
     */
    suspend fun clearDeviceBinding(deviceId: String? = null): Result<Unit>

    /**
     * 발급기관 서비스 상태 조회
     */
    suspend fun fetchIssuerServicesStatus(
        userId: String,
        deviceId: String,
        errorType: IssuerInquiryErrorType,
        credentialType: VerifiableCredentialType
    ): Result<IssuerServicesStatus>

    /**
     * 기기 등록 상태 조회
     */
    suspend fun fetchDeviceRegistrationStatus(
        userId: String,
        deviceId: String,
        token: String
    ): Result<DeviceRegistrationStatus>

    /**
     * 서버에 기기 기록 등록/갱신
     */
    suspend fun updateDeviceRecord(userId: String, timestamp: Long?, deviceId: String? = null): Result<Unit>

    /**
     * 분실 기기 잠금 해제 요청
     */
    suspend fun unlockLostDevice(userId: String, deviceId: String): Result<LostDeviceUnlockResult>

    /**
     * App 인증 위임 정보 저장
     */
    suspend fun saveAppAuthDelegateInfo(
        userId: String,
        deviceId: String,
        delegateId: String,
        delegateName: String,
        token: String
    ): Result<SaveAppAuthDelegateInfoResult>

    /**
     * 법적 대리인 동의 진행 요청
     */
    suspend fun requestLegalRepresentativeAgree(
        userId: String,
        deviceId: String,
        message: LegalRepresentativeAgreeRequestMessage
    ): Result<LegalRepresentativeAgreeResult>

    /**
     * 법적 대리인 동의 확인 요청
     */
    suspend fun confirmLegalRepresentativeAgree(
        userId: String,
        deviceId: String,
        message: LegalRepresentativeAgreeConfirmRequestMessage
    ): Result<LegalRepresentativeAgreeResult>

    /**
     * 법적 대리인 동의 알림 발송 요청
     */
    suspend fun notifyLegalGuardian(
        userId: String,
        deviceId: String,
        message: LegalGuardianNotificationRequestMessage
    ): Result<LegalGuardianNotificationResult>

    /**
     * App 인증 초기화
     */
    suspend fun resetAppAuth(): Result<Unit>
}
