package com.dalridex.oqf.mobileid.safewallet.data.remote.gov

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request.IcCardTaggingPositionRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request.ServiceTermAgreeRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request.ServiceTermRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request.VcIssuanceEligibilityRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request.VcIssuanceTermsRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request.VcStatusDetailRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.IcCardTaggingPositionDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.ServiceTermAgreeDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.ServiceTermDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VcIssuanceEligibilityDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VcIssuanceTermsDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VcStatusDetailDto

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.ApiResponse

/**
 * 정부 RESTful API 서비스 인터페이스
 * 
 * VC 발급 자격 확인, 약관 정보 조회 등의 정부 API 연동을 담당합니다.
 */
interface GovApiService {

    /**
     * VC 발급 자격 확인
     *
     * @param request VC 발급 자격 확인 요청 DTO
     * @return VC 발급 자격 확인 응답 DTO
     */
    @POST("/v1/vc/list")
    suspend fun fetchVcIssuanceEligibility(
        @Body request: VcIssuanceEligibilityRequest
    ): ApiResponse<VcIssuanceEligibilityDto>

    /**
     * VC 발급 약관 정보 조회
     * 
     * VC 발급에 필요한 약관 정보를 조회합니다.
     * 
     * @param request VC 발급 약관 정보 조회 요청 DTO
     * @return VC 발급 약관 정보 조회 응답 DTO
     */
    @POST("/v2/accter/list")
    suspend fun fetchVcIssuanceTerms(
        @Body request: VcIssuanceTermsRequest
    ): ApiResponse<VcIssuanceTermsDto>

    /**
     * VC 진행 상태 및 결과 조회
     * 
     * @param request VC 상태 조회 요청 DTO
     * @return VC 상태 조회 응답 DTO
     */
    @POST("/v1/vc/sttus")
    suspend fun fetchVcStatusDetail(
        @Body request: VcStatusDetailRequest
    ): ApiResponse<VcStatusDetailDto>

    /**
     * IC 카드 태깅 위치 조회
     */
    @POST("/v1/ic/tagging")
    suspend fun fetchIcCardTaggingPosition(
        @Body request: IcCardTaggingPositionRequest
    ): ApiResponse<IcCardTaggingPositionDto>

    /**
     * 서비스 이용 약관 조회
     * 
     * @param request 서비스 약관 조회 요청 DTO
     * @return 서비스 약관 조회 응답 DTO
     */
    @POST("/v2/accter/idn/list")
    suspend fun getServiceTerms(
        @Body request: ServiceTermRequest
    ): ApiResponse<ServiceTermDto>

    /**
     * 서비스 이용 약관 동의 등록
     *
     * @param request 서비스 약관 동의 등록 요청 DTO
     * @return 서비스 약관 동의 등록 응답 DTO
     */
    @POST("/v1/accter/idn/agree")
    suspend fun registerTermsAgreement(
        @Body request: ServiceTermAgreeRequest
    ): ApiResponse<ServiceTermAgreeDto>
}
