/*
 * Gathers the main screen's remote calls behind one injected singleton and hands each ApiResult
 * straight back to the caller. Calls split across two APIs: account, transfer-group, balance,
 * credit-agreement, PB and product-basket calls use mainApi, while component, banner, popup,
 * to-do, offer, type-by-code and session calls use mainPublicApi. Some methods pass a caller's
 * request object through untouched; others build the request here, taking fixed fields from
 * StringDecoder. No state is kept between calls, so they need no set order and can run
 * concurrently from coroutines.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.MainAccountResponse
import com.dalridex.oqf.app.feature.main.data.model.MainSessionResponse
import com.dalridex.oqf.app.feature.main.data.model.request.BannerGroup
import com.dalridex.oqf.app.feature.main.data.model.request.BannerRequest
import com.dalridex.oqf.app.feature.main.data.model.request.GetMyDataRequest
import com.dalridex.oqf.app.feature.main.data.model.request.HanaMoneyMemberRequest
import com.dalridex.oqf.app.feature.main.data.model.request.HanaMoneyRequest
import com.dalridex.oqf.app.feature.main.data.model.request.MultiTransferGroupRequest
import com.dalridex.oqf.app.feature.main.data.model.request.MyHanaPBImageRequest
import com.dalridex.oqf.app.feature.main.data.model.request.MyHanaPBInfoRequest
import com.dalridex.oqf.app.feature.main.data.model.request.OpenBankingBalanceRequest
import com.dalridex.oqf.app.feature.main.data.model.request.PersonalCreditInfoAgreementRequest
import com.dalridex.oqf.app.feature.main.data.model.request.PopupRequest
import com.dalridex.oqf.app.feature.main.data.model.request.ReactOfferRequest
import com.dalridex.oqf.app.feature.main.data.model.request.RetrieveOfferRequest
import com.dalridex.oqf.app.feature.main.data.model.request.RetrieveTypeByCodeRequest
import com.dalridex.oqf.app.feature.main.data.model.request.UserTypeComponentRequest
import com.dalridex.oqf.app.feature.main.data.model.response.BannerResponse
import com.dalridex.oqf.app.feature.main.data.model.response.CustomerTypeResponse
import com.dalridex.oqf.app.feature.main.data.model.response.HanaMoneyBalanceResponse
import com.dalridex.oqf.app.feature.main.data.model.response.HanaMoneyMemberResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MultiTransferGroupDetailListResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MultiTransferGroupListResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MyDataResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MyHanaPBImageResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MyHanaPBInfoResponse
import com.dalridex.oqf.app.feature.main.data.model.response.OfferResponse
import com.dalridex.oqf.app.feature.main.data.model.response.OpenBankingBalanceResponse
import com.dalridex.oqf.app.feature.main.data.model.response.PersonalCreditInfoAgreementResponse
import com.dalridex.oqf.app.feature.main.data.model.response.PopupListResponse
import com.dalridex.oqf.app.feature.main.data.model.response.PopupResponse
import com.dalridex.oqf.app.feature.main.data.model.response.ProductBasketResponse
import com.dalridex.oqf.app.feature.main.data.model.response.RetrieveTypeByCodeResponse
import com.dalridex.oqf.app.feature.main.data.model.response.TodayToDoResponse
import com.dalridex.oqf.app.feature.main.data.model.response.UserTypeComponentResponse
import com.dalridex.oqf.app.feature.main.data.remote.MainApi
import com.dalridex.oqf.app.feature.main.data.remote.MainPublicApi
import com.dalridex.oqf.core.data.remote.model.ModelAndJsonObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance per injection graph, so both API clients are created once and reused by
 * every caller.
 */
@Singleton
class MainRemoteDataSource @Inject constructor(
    val mainApi: MainApi,
    val mainPublicApi: MainPublicApi,
) {
    suspend fun getCustomerTypeAnalysis(): ApiResult<CustomerTypeResponse> {
        // Only this method writes a debug log line before its request; the message text comes from
        // StringDecoder.
        Timber.d(StringDecoder.decodeStringD(38910730, -198759648, 1974343846, byteArrayOf(), -1219505606, false))
        return mainApi.retrieveCustomerTypeAnalysis()
    }

    /**
     * Wraps the caller's code as frontPositionCode; the code is sent as given, with no check for
     * empty text.
     */
    suspend fun getUserTypeComponent(code: String): ApiResult<UserTypeComponentResponse> {
        return mainPublicApi.getUserTypeComponent(
            UserTypeComponentRequest(frontPositionCode = code)
        )
    }

    suspend fun retrieveBanner(type: BannerGroup): ApiResult<BannerResponse> {
        // alphaYn is not a parameter: it always comes from this decodeStringC call, the same call
        // retrievePopup uses for alphaYn and getRetrieveTypeByCode uses for deviceType.
        val request = BannerRequest(frontPositionCode = type, alphaYn = StringDecoder.decodeStringC(472528482, byteArrayOf(), 2111913810, false))
        return mainPublicApi.retrieveBanner(request)
    }

    /**
     * The position code is sent as given, and the result is a single PopupResponse; getPopupList
     * returns a PopupListResponse instead.
     */
    suspend fun retrievePopup(positionCode: String): ApiResult<PopupResponse> {
        val request = PopupRequest(
            frontPositionCode = positionCode,
            alphaYn = StringDecoder.decodeStringC(472528482, byteArrayOf(), 2111913810, false),
        )
        return mainPublicApi.retrievePopup(request)
    }

    /**
     * The account response arrives wrapped in ModelAndJsonObject, unlike the other calls here,
     * which return the bare response model.
     */
    suspend fun getMainAccount(): ApiResult<ModelAndJsonObject<MainAccountResponse>> {
        return mainApi.getMainAccount()
    }

    suspend fun getMyData(request: GetMyDataRequest): ApiResult<MyDataResponse> {
        return mainApi.getMyData(request)
    }

    suspend fun getMultiTransferGroup(): ApiResult<MultiTransferGroupListResponse> {
        return mainApi.getMultiTransferGroup()
    }

    /**
     * Only the group number comes from the caller; it is placed into a MultiTransferGroupRequest
     * before the call.
     */
    suspend fun getMultiTransferGroupDetail(numberRegisterGroup: String): ApiResult<MultiTransferGroupDetailListResponse> {
        return mainApi.getMultiTransferGroupDetail(MultiTransferGroupRequest(numberRegisterGroup))
    }

    /**
     * The caller builds the request; this method adds no fields and reads nothing from the
     * response.
     */
    suspend fun getOpenBankingBalance(request: OpenBankingBalanceRequest): ApiResult<OpenBankingBalanceResponse> {
        return mainApi.getOpenBankingBalance(request)
    }

    suspend fun getIsHanaMoneyMember(request: HanaMoneyMemberRequest): ApiResult<HanaMoneyMemberResponse> {
        return mainApi.getIsHanaMoneyMember(request)
    }

    suspend fun getHanaMoneyBalance(request: HanaMoneyRequest): ApiResult<HanaMoneyBalanceResponse> {
        return mainApi.getHanaMoneyBalance(request)
    }

    suspend fun getPersonalCreditInfoAgreement(request: PersonalCreditInfoAgreementRequest): ApiResult<PersonalCreditInfoAgreementResponse> {
        return mainApi.getPersonalCreditInfoAgreement(request)
    }

    suspend fun getMyHanaPBInfo(request: MyHanaPBInfoRequest): ApiResult<MyHanaPBInfoResponse> {
        return mainApi.getMyHanaPBInfo(request)
    }

    suspend fun getMyHanaPBImage(request: MyHanaPBImageRequest): ApiResult<MyHanaPBImageResponse> {
        return mainApi.getMyHanaPBImage(request)
    }

    /**
     * Takes no input and calls the public API, so no request body is built here.
     */
    suspend fun getTodayToDo(): ApiResult<TodayToDoResponse> {
        return mainPublicApi.retrieveTodayToDo()
    }

    /**
     * getOffer and reactOffer both return OfferResponse, but they go to different endpoints:
     * retrieveOffer and gatherOfferReact.
     */
    suspend fun getOffer(request: RetrieveOfferRequest): ApiResult<OfferResponse> {
        return mainPublicApi.retrieveOffer(request)
    }

    suspend fun reactOffer(request: ReactOfferRequest): ApiResult<OfferResponse> {
        return mainPublicApi.gatherOfferReact(request)
    }

    /**
     * The caller supplies nothing; frontPosition, uuid and deviceType all come from StringDecoder
     * calls.
     */
    suspend fun getRetrieveTypeByCode(): ApiResult<RetrieveTypeByCodeResponse> {
        val request = RetrieveTypeByCodeRequest(
            frontPosition = StringDecoder.decodeStringB(byteArrayOf(), -1014216435, -2091202882, false),
            uuid = StringDecoder.decodeStringF(-1330361401, -1694257409, byteArrayOf(), 1700013520, false),
            deviceType = StringDecoder.decodeStringC(472528482, byteArrayOf(), 2111913810, false)
        )
        // The request goes to retrieveTypByCd, and the ApiResult is returned unchanged.
        return mainPublicApi.retrieveTypByCd(request)
    }

    /**
     * Takes no input; the session lookup goes through the public API, not mainApi.
     */
    suspend fun getMainSession(): ApiResult<MainSessionResponse> {
        return mainPublicApi.retrieveMainSession()
    }

    /**
     * Takes no input and goes through mainApi, so no request body is built here.
     */
    suspend fun getProductBasketInfo(): ApiResult<ProductBasketResponse> {
        return mainApi.getProductBasketInfo()
    }

    /**
     * Builds the same PopupRequest shape as retrievePopup, but alphaYn here comes from the
     * decodeStringF call that getRetrieveTypeByCode uses for uuid, not from decodeStringC.
     */
    suspend fun getPopupList(avoMedplatId: String): ApiResult<PopupListResponse> {
        val request = PopupRequest(
            frontPositionCode = avoMedplatId,
            alphaYn = StringDecoder.decodeStringF(-1330361401, -1694257409, byteArrayOf(), 1700013520, false),
        )
        return mainPublicApi.retrievePopupList(request)
    }
}
