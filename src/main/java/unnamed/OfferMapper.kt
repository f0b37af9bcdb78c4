/*
 * Turns offer responses from the server into display models, and maps the domain field-group enum
 * onto the request one. The three response mappers share one path: prefix the image path with the
 * configured static-resource base URL, pass display text through one fixed replace, build a
 * LinkModel with its parameters serialized to JSON, and attach the caller's offerId as unid plus a
 * CampaignInfo copied from the response. The functions keep no state of their own, and
 * ServerInfo.getConfig() is called for each image URL.
 */
@file:JvmName("OfferMapper")

package unnamed

import com.dalridex.oqf.app.feature.main.data.model.request.OfferFieldIdGroup
import com.dalridex.oqf.app.feature.main.data.model.response.InsightBoxResponse
import com.dalridex.oqf.app.feature.main.data.model.response.MarketingPopupResponse
import com.dalridex.oqf.app.feature.main.data.model.response.OfferBannerResponse
import com.dalridex.oqf.app.feature.main.domain.model.LinkTypeModel
import com.dalridex.oqf.app.feature.main.domain.model.OfferFieldGroupIdModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The offerId comes from the caller, not the response, and becomes unid. Json.encodeToString needs
 * a kotlinx.serialization serializer for the declared type of lnkParam, and a serialization
 * failure propagates out of this mapper.
 */
fun toInsightBoxModel(
    response: InsightBoxResponse,
    offerId: String,
): InsightBoxModel {
    // imageUrl and imageUrlFull receive the same value, built from the single imgUrl. The two
    // parts are joined by plain concatenation, with no separator added.
    return InsightBoxModel(
        imageUrl = ServerInfo.getConfig().dalriDexStaticResourceUrl + response.imgUrl,
        imageUrlFull =
            ServerInfo.getConfig().dalriDexStaticResourceUrl + response.imgUrl,
        title =
            response.text1.replace(
                STLbgcz.STLbgdu(865917847, byteArrayOf(), -802014007, 981032491, -1392620241, false),
                STLbgcz.STLbgdv(983283841, -721826140, byteArrayOf(55), 728603611, -2029559902, false),
            ),
        link =
            LinkModel(
                type = LinkTypeModel.fromCode(response.lnkDvCd),
                url = response.lnkUrl,
                params = Json.encodeToString(response.lnkParam),
            ),
        unid = offerId,
        campaignInfo =
            CampaignInfo(
                id = response.cmpId,
                executionId = response.cmpExeId,
                channel = response.cmpCh,
                surveyKey = response.cmpSurIdKey,
            ),
    )
}

/**
 * Always returns OfferBannerState.Success, so any other banner state has to be produced elsewhere.
 */
fun toBannerModel(
    response: OfferBannerResponse,
    offerId: String,
): OfferBannerState {
    // mainText and subText use the same replace pair that is written out in every text field of
    // this file, so editing one copy leaves the rest unchanged.
    return OfferBannerState.Success(
        templateType = response.templateType,
        imageUrl =
            ServerInfo
                .getConfig()
                .dalriDexStaticResourceUrl + response.imgUrl,
        mainText =
            response.text1.replace(
                STLbgcz.STLbgdu(865917847, byteArrayOf(), -802014007, 981032491, -1392620241, false),
                STLbgcz.STLbgdv(983283841, -721826140, byteArrayOf(55), 728603611, -2029559902, false),
            ),
        subText =
            response.text2.replace(
                STLbgcz.STLbgdu(865917847, byteArrayOf(), -802014007, 981032491, -1392620241, false),
                STLbgcz.STLbgdv(983283841, -721826140, byteArrayOf(55), 728603611, -2029559902, false),
            ),
        link =
            LinkModel(
                type = LinkTypeModel.fromCode(response.lnkDvCd),
                url = response.lnkUrl,
                params = Json.encodeToString(response.lnkParam),
            ),
        unid = offerId,
        campaignInfo =
            CampaignInfo(
                id = response.cmpId,
                executionId = response.cmpExeId,
                channel = response.cmpCh,
                surveyKey = response.cmpSurIdKey,
            ),
    )
}

/**
 * Unlike the other mappers, text1, text2 and text3 are nullable here: a null field stays null
 * instead of becoming an empty OfferTextFieldModel. The colours and button text are copied
 * unchanged.
 */
fun toMarketingPopupModel(
    response: MarketingPopupResponse,
    offerId: String,
): MarketingPopupModel {
    return MarketingPopupModel(
        templateType = response.templateType,
        theme = response.bgColor,
        subTheme = response.bgColor2,
        imageUrl = ServerInfo.getConfig().dalriDexStaticResourceUrl + response.imgUrl,
        text1 =
            response.text1?.let {
                // Only text is transformed; highlightTexts is copied as is.
                OfferTextFieldModel(
                    highlightTexts = it.highlightTexts,
                    text =
                        it.text.replace(
                            STLbgcz.STLbgdu(865917847, byteArrayOf(), -802014007, 981032491, -1392620241, false),
                            STLbgcz.STLbgdv(983283841, -721826140, byteArrayOf(55), 728603611, -2029559902, false),
                        ),
                )
            },
        text2 =
            response.text2?.let {
                // Same conversion as text1, applied to the second field.
                OfferTextFieldModel(
                    highlightTexts = it.highlightTexts,
                    text =
                        it.text.replace(
                            STLbgcz.STLbgdu(865917847, byteArrayOf(), -802014007, 981032491, -1392620241, false),
                            STLbgcz.STLbgdv(983283841, -721826140, byteArrayOf(55), 728603611, -2029559902, false),
                        ),
                )
            },
        text3 =
            response.text3?.let {
                // Same conversion again, for the third field.
                OfferTextFieldModel(
                    highlightTexts = it.highlightTexts,
                    text =
                        it.text.replace(
                            STLbgcz.STLbgdu(865917847, byteArrayOf(), -802014007, 981032491, -1392620241, false),
                            STLbgcz.STLbgdv(983283841, -721826140, byteArrayOf(55), 728603611, -2029559902, false),
                        ),
                )
            },
        btnText = response.btnText,
        link =
            LinkModel(
                type = LinkTypeModel.fromCode(response.lnkDvCd),
                url = response.lnkUrl,
                params = Json.encodeToString(response.lnkParam),
            ),
        unid = offerId,
        campaignInfo =
            CampaignInfo(
                id = response.cmpId,
                executionId = response.cmpExeId,
                channel = response.cmpCh,
                surveyKey = response.cmpSurIdKey,
            ),
    )
}

/**
 * Maps each domain field-group constant to the request constant with the same name.
 */
fun toOfferFieldIdGroup(offerFieldGroupIdModel: OfferFieldGroupIdModel): OfferFieldIdGroup {
    // With no else branch, this when must list every OfferFieldGroupIdModel constant, so a new
    // constant fails compilation until it is mapped here.
    return when (offerFieldGroupIdModel) {
        OfferFieldGroupIdModel.OFFER_BANNER ->
            OfferFieldIdGroup.OFFER_BANNER

        OfferFieldGroupIdModel.MY_ASSET_INSIGHT_BOX ->
            OfferFieldIdGroup.MY_ASSET_INSIGHT_BOX

        OfferFieldGroupIdModel.MARKETING_POPUP ->
            OfferFieldIdGroup.MARKETING_POPUP

        OfferFieldGroupIdModel.APP_EXIT_BANNER ->
            OfferFieldIdGroup.APP_EXIT_BANNER
    }
}
