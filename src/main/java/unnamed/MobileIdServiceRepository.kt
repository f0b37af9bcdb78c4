package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface MobileIdServiceRepository {

    /**
     * 모바일 신분증 서비스 약관 조회 API
     * @param llinkIndex 클라이언트 링크 인덱스
     * @param llinkTicket 클라이언트 링크 티켓
     * @param authToken 인증 토큰
     */
    suspend fun getMobileIdServiceTerms(
        llinkIndex: String,
        llinkTicket: String,
        authToken: String,
        encData: String,
    ): Result<MobileIdServiceTerms>



    /**
     * 모바일 신분증 서비스 약관 동의 API
     */
    suspend fun agreeToMobileIdServiceTerms(
        llinkIndex: String,
        llinkTicket: String,
        agreeList: List<MobileIdServiceTermAgreeItem>,
    ): Result<MobileIdServiceTermAgreeResult>


    /**
     * vc 발급여부 조회 API
     * @param llinkIndex 클라이언트 링크 인덱스
     * @param llinkTicket 클라이언트 링크 티켓
     * @param credentialType 인증서 유형
     */
    suspend fun getVcIssuanceEligibility(
        llinkIndex: String,
        llinkTicket: String,
        credentialType: VerifiableCredentialType? = null
    ): Result<VcIssuanceEligibility>


    /**
     * IC 태깅 위치 조회 API
     * @param llinkIndex 클라이언트 링크 인덱스
     * @param llinkTicket 클라이언트 링크 티켓
     */
    suspend fun getIcCardTaggingPosition(
        llinkIndex: String,
        llinkTicket: String,
    ): Result<IcCardTaggingPosition>


    /**
     * VC 발급 약관 조회 API
     *
     * @param llinkIndex         클라이언트 링크 인덱스
     * @param llinkTicket        클라이언트 링크 티켓
     * @param credentialType     인증서 유형
     * @param certType           인증서 구분
     */
    suspend fun getVcIssuanceTerms(
        llinkIndex: String,
        llinkTicket: String,
        credentialType: VerifiableCredentialType,
        certType: String,
    ): Result<VcIssuanceTerms>

    /**
     * VC 상태 상세 조회 API
     *
     * @param llinkIndex         클라이언트 링크 인덱스
     * @param llinkTicket        클라이언트 링크 티켓
     * @param credentialType     인증서 유형
     * @param certType           인증서 구분
     */
    suspend fun getVcStatusDetail(
        llinkIndex: String,
        llinkTicket: String,
        credentialType: VerifiableCredentialType,
        certType: String,
    ): Result<VcStatusDetailResult>

}
