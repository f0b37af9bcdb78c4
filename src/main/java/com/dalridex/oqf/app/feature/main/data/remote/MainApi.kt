/*
 * Declares a Retrofit service with twelve POST endpoints for the main feature. Each one is a
 * suspend function that Retrofit turns into an HTTP call once a Retrofit instance creates the
 * interface. Every path is relative, so it resolves against that instance's base URL. Methods with
 * a @Body parameter have their request object serialized by the registered converter. The four
 * methods without one send a POST with an empty body. Every result comes back typed as ApiResult,
 * so the Retrofit instance must have a call adapter registered for that type.
 */
package com.dalridex.oqf.app.feature.main.data.remote

import com.dalridex.oqf.app.feature.main.data.model.MainAccountResponse
import com.dalridex.oqf.app.feature.main.data.model.request.GetMyDataRequest
import com.dalridex.oqf.app.feature.main.data.model.request.HanaMoneyMemberRequest
import com.dalridex.oqf.app.feature.main.data.model.request.HanaMoneyRequest
import com.dalridex.oqf.app.feature.main.data.model.request.MultiTransferGroupRequest
import com.dalridex.oqf.app.feature.main.data.model.request.MyHanaPBImageRequest
import com.dalridex.oqf.app.feature.main.data.model.request.MyHanaPBInfoRequest
import com.dalridex.oqf.app.feature.main.data.model.request.OpenBankingBalanceRequest
import com.dalridex.oqf.app.feature.main.data.model.request.PersonalCreditInfoAgreementRequest
import com.dalridex.oqf.app.feature.main.data.model.response.CustomerTypeResponse
import com.dalridex.oqf.app.feature.main.data.model.response.HanaMoneyBalanceResponse
import com.dalridex.oqf.app.feature.main.data.model.response.HanaMoneyMemberResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MultiTransferGroupDetailListResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MultiTransferGroupListResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MyDataResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MyHanaPBImageResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MyHanaPBInfoResponse
import com.dalridex.oqf.app.feature.main.data.model.response.OpenBankingBalanceResponse
import com.dalridex.oqf.app.feature.main.data.model.response.PersonalCreditInfoAgreementResponse
import com.dalridex.oqf.app.feature.main.data.model.response.ProductBasketResponse
import com.dalridex.oqf.core.data.remote.model.ModelAndJsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.ApiResult

interface MainApi {

    /**
     * This is the only endpoint here whose response is nested inside ModelAndJsonObject, so
     * callers must unwrap one more layer to reach MainAccountResponse.
     */
    @POST("pcm/lgin01/capi/mainInfoMgnt/retrieveMainAcctInfo")
    suspend fun getMainAccount(): ApiResult<ModelAndJsonObject<MainAccountResponse>>

    /**
     * It takes no parameters, so the client cannot narrow what comes back.
     */
    @POST("pcm/lgin01/capi/mainInfoMgnt/retrieveCustTgbAnal")
    suspend fun retrieveCustomerTypeAnalysis(): ApiResult<CustomerTypeResponse>

    /**
     * The PersonalCreditInfoAgreementRequest instance is serialized as the whole POST body.
     */
    @POST("pcm/llfn01/capi/grpAstUnfyInq/retrievePsnlCrdtInfoOffrAgrm")
    suspend fun getPersonalCreditInfoAgreement(@Body body: PersonalCreditInfoAgreementRequest): ApiResult<PersonalCreditInfoAgreementResponse>

    @POST("amm/mydt01/capi/offrBizSupp/astMgntDatForMain")
    suspend fun getMyData(@Body body: GetMyDataRequest): ApiResult<MyDataResponse>

    /**
     * It lists groups with no input. The detail call below is the one that takes a request body.
     */
    @POST("pcm/trns01/capi/pluAcctTrnsMgnt/retrievePluAcctTrnsGrp")
    suspend fun getMultiTransferGroup(): ApiResult<MultiTransferGroupListResponse>

    /**
     * It returns a detail list type, unlike the list type returned by getMultiTransferGroup above.
     */
    @POST("pcm/trns01/capi/pluAcctTrnsMgnt/retrievedtlPluAcctTrnsGrp")
    suspend fun getMultiTransferGroupDetail(@Body body: MultiTransferGroupRequest): ApiResult<MultiTransferGroupDetailListResponse>

    /**
     * This is the fourth endpoint in this interface that sends no body.
     */
    @POST("pcm/dpst01/capi/cnslPrdMgnt/retrieveCnslPrdListMain")
    suspend fun getProductBasketInfo(): ApiResult<ProductBasketResponse>

    /**
     * This path and the one below share a prefix but take separate request and response types.
     */
    @POST("pcm/etcs01/capi/cpcgEmpInq/retrieveMyPbImg")
    suspend fun getMyHanaPBImage(@Body body: MyHanaPBImageRequest): ApiResult<MyHanaPBImageResponse>

    @POST("pcm/etcs01/capi/cpcgEmpInq/retrieveMyHanaCpcgEmp")
    suspend fun getMyHanaPBInfo(@Body body: MyHanaPBInfoRequest): ApiResult<MyHanaPBInfoResponse>

    /**
     * This path and the next share a prefix but differ in their request and response types.
     */
    @POST("pcm/llfn01/capi/fvrMgnt/retrieveHanaMonyBal")
    suspend fun getHanaMoneyBalance(@Body body: HanaMoneyRequest): ApiResult<HanaMoneyBalanceResponse>

    @POST("pcm/llfn01/capi/crdApc/retrieveHanaMonyMmbInfo")
    suspend fun getIsHanaMoneyMember(@Body body: HanaMoneyMemberRequest): ApiResult<HanaMoneyMemberResponse>

    /**
     * The OpenBankingBalanceRequest body is serialized by the converter the Retrofit instance was
     * built with.
     */
    @POST("pcm/trns01/capi/opbkAcctInq/retrieveOpbkBal")
    suspend fun getOpenBankingBalance(@Body body: OpenBankingBalanceRequest): ApiResult<OpenBankingBalanceResponse>

}
