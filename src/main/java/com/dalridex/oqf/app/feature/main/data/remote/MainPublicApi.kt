/*
 * Declares a second Retrofit service with nine POST endpoints for the main feature. It is kept
 * apart from MainApi, so it is created as its own service object. As in MainApi, every method is a
 * suspend call returning ApiResult, and every path resolves against the base URL. Only
 * retrieveMainSession and retrieveTodayToDo send no request body.
 */
package com.dalridex.oqf.app.feature.main.data.remote

import com.dalridex.oqf.app.feature.main.data.model.MainSessionResponse
import com.dalridex.oqf.app.feature.main.data.model.request.BannerRequest
import com.dalridex.oqf.app.feature.main.data.model.request.PopupRequest
import com.dalridex.oqf.app.feature.main.data.model.request.ReactOfferRequest
import com.dalridex.oqf.app.feature.main.data.model.request.RetrieveOfferRequest
import com.dalridex.oqf.app.feature.main.data.model.request.RetrieveTypeByCodeRequest
import com.dalridex.oqf.app.feature.main.data.model.request.UserTypeComponentRequest
import com.dalridex.oqf.app.feature.main.data.model.response.BannerResponse
import com.dalridex.oqf.app.feature.main.data.model.response.OfferResponse
import com.dalridex.oqf.app.feature.main.data.model.response.PopupListResponse
import com.dalridex.oqf.app.feature.main.data.model.response.PopupResponse
import com.dalridex.oqf.app.feature.main.data.model.response.RetrieveTypeByCodeResponse
import com.dalridex.oqf.app.feature.main.data.model.response.TodayToDoResponse
import com.dalridex.oqf.app.feature.main.data.model.response.UserTypeComponentResponse

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.ApiResult

interface MainPublicApi {

    @POST("pcm/lgin01/capi/mainInfoMgnt/retrieveMainLginSessInfo")
    suspend fun retrieveMainSession(): ApiResult<MainSessionResponse>

    /**
     * The UserTypeComponentRequest instance becomes the serialized POST body.
     */
    @POST("pcm/lgin01/capi/mainInfoMgnt/retrieveMainUserTypeComCmp")
    suspend fun getUserTypeComponent(@Body body: UserTypeComponentRequest): ApiResult<UserTypeComponentResponse>

    @POST("pcm/lgin01/capi/mainInfoMgnt/retrieveMainBnr")
    suspend fun retrieveBanner(@Body body: BannerRequest): ApiResult<BannerResponse>

    /**
     * It has no parameters, so the result depends only on what the server resolves for the call.
     */
    @POST("pcm/lgin01/capi/mainInfoMgnt/retrieveTdyWrkList")
    suspend fun retrieveTodayToDo(): ApiResult<TodayToDoResponse>

    /**
     * This call and gatherOfferReact both return OfferResponse, so any parsing of that model
     * serves both.
     */
    @POST("pcm/lgin01/capi/tknMgnt/retrieveNftfOfr")
    suspend fun retrieveOffer(@Body body: RetrieveOfferRequest): ApiResult<OfferResponse>

    /**
     * It returns OfferResponse, the same model as retrieveOffer, even though it takes a
     * ReactOfferRequest.
     */
    @POST("pcm/lgin01/capi/tknMgnt/gatherNftfOfrRact")
    suspend fun gatherOfferReact(@Body body: ReactOfferRequest): ApiResult<OfferResponse>

    /**
     * This call and retrievePopup take the same PopupRequest type but hit different paths and
     * return different models.
     */
    @POST("pcm/etcs01/capi/unfyMgntSessInq/retrieveSiteMgnt")
    suspend fun retrievePopupList(@Body body: PopupRequest): ApiResult<PopupListResponse>

    /**
     * The RetrieveTypeByCodeRequest body is serialized by the converter registered on the Retrofit
     * instance.
     */
    @POST("pcm/etcs01/capi/comCdInq/retrieveTypByCd")
    suspend fun retrieveTypByCd(@Body body: RetrieveTypeByCodeRequest): ApiResult<RetrieveTypeByCodeResponse>

    /**
     * It returns a single PopupResponse, unlike retrievePopupList, which returns PopupListResponse
     * from the same request type.
     */
    @POST("pcm/etcs01/capi/unfyMgntSessInq/retrievePoupNotiMgnt")
    suspend fun retrievePopup(@Body body: PopupRequest): ApiResult<PopupResponse>
}
