package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/***
 * 디바이스 등록 서비스
 * 디바이스 등록 상태, 발급기관 조회 상태 등을 관리
 */
interface DeviceRegistrationService2 {

    /***
     * 발급기관 서비스 상태 조회
     * @param installationId 세션유지용 ID
     * @param transactionId 고유ID
     * @param errorOnNp 조회 오류 유형
     * @param verifiableCredentialType 증명서 유형
     */
    suspend fun getIssuerServicesStatus(
        installationId: String,
        transactionId: String,
        errorOnNp: IssuerInquiryErrorType,
        verifiableCredentialType: VerifiableCredentialType
    ): Result<IssuerServicesStatus>

    /***
     * 디바이스 등록된 발급기관 상태 조회
     * @param installationId 세션유지용 ID
     * @param transactionId 고유ID
     * @param internetServiceId 인터넷 서비스 ID
     */
    suspend fun getDeviceRegistrationStatus(
        installationId: String,
        transactionId: String,
        internetServiceId: String
    ): Result<DeviceRegistrationStatus>

}
