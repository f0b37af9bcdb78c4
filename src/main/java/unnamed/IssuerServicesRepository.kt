package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * 기관별 가능한 서비스 상태 Repository 인터페이스
 *
 * 기관별로 현재 사용 가능한 서비스/기능 상태를 조회합니다.
 */
interface IssuerServicesRepository {

    /**
     * 기관별 서비스 상태 조회
     *
     * @param issuerCode 기관 코드
     * @param serviceCode 서비스 코드
     * @param inquiryErrorType 조회 오류 유형
     * @param requestedDocumentType 요청 문서 유형
     * @return 서비스 가능 상태 정보
     */
    suspend fun getServicesStatus(
        issuerCode: String,
        serviceCode: String,
        inquiryErrorType: IssuerInquiryErrorType,
        requestedDocumentType: VerifiableCredentialType,
    ): Result<IssuerServicesStatus>
}
