package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov

import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.DidStartRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.IcCardTaggingPositionRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.ServiceTermAgreeRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.ServiceTermRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.VcIssuanceEligibilityRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.VcIssuanceTermsRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.VcStatusDetailRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.WalletDeleteRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request.WalletIdStatusRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.DidStartDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.IcCardTaggingPositionDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.ServiceTermAgreeDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.ServiceTermDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.VcIssuanceEligibilityDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.VcIssuanceTermsDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.VcStatusDetailDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.WalletDeleteDto
import com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response.WalletIdStatusDto

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 정부 API 기반 API 인터페이스
 */
interface GovApiService {

    /**
     * IC 카드 태깅 위치 정보 조회 (v1/ic/tagging)
     */
    @POST("v1/ic/tagging")
    suspend fun fetchIcCardTaggingPosition(
        @Body request: IcCardTaggingPositionRequest
    ): IcCardTaggingPositionDto

    /**
     * VC 발급 가능 여부 확인 (v1/vc/list)
     */
    @POST("v1/vc/list")
    suspend fun fetchVcIssuanceEligibility(
        @Body request: VcIssuanceEligibilityRequest
    ): VcIssuanceEligibilityDto

    /**
     * VC 발급 이용약관 목록 조회 (v2/accter/list)
     */
    @POST("v2/accter/list")
    suspend fun fetchVcIssuanceTerms(
        @Body request: VcIssuanceTermsRequest
    ): VcIssuanceTermsDto

    /**
     * VC 상태 상세 정보 조회 (v1/vc/status)
     */
    @POST("v1/vc/status")
    suspend fun fetchVcStatusDetail(
        @Body request: VcStatusDetailRequest
    ): VcStatusDetailDto

    /**
     * 월렛 ID 상태 조회 (v1/vc/wallet/sttus)
     */
    @POST("v1/vc/wallet/sttus")
    suspend fun fetchWalletIdStatus(
        @Body request: WalletIdStatusRequest
    ): WalletIdStatusDto

    /**
     * 서비스 약관 목록 조회 (v2/accter/idn/list)
     */
    @POST("v2/accter/idn/list")
    suspend fun getServiceTerms(
        @Body request: ServiceTermRequest
    ): ServiceTermDto

    /**
     * 약관 동의 등록 (v1/accter/idn/agree)
     */
    @POST("v1/accter/idn/agree")
    suspend fun registerTermsAgreement(
        @Body request: ServiceTermAgreeRequest
    ): ServiceTermAgreeDto

    /**
     * 월렛 삭제 알림 (v1/wallet/delete)
     */
    @POST("v1/wallet/delete")
    suspend fun notifyWalletDeleted(
        @Body request: WalletDeleteRequest
    ): WalletDeleteDto

    /**
     * DID 시작 요청 (v1/did/start)
     */
    @POST("v1/did/start")
    suspend fun requestDidStart(
        @Body request: DidStartRequest
    ): DidStartDto
}
