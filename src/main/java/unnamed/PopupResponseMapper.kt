/*
 * Maps a popup response into a PopupNotice: parses the detail JSON into key-value items, joins the
 * attachment path onto the configured static resource URL, and resolves link and notice types from
 * their codes.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.PopupItemDescRespnse
import com.dalridex.oqf.app.feature.main.data.model.response.PopupResponse
import com.dalridex.oqf.app.feature.main.domain.model.LinkTypeModel
import com.dalridex.oqf.app.feature.main.domain.model.PopupNoticeType
import kotlinx.serialization.json.Json

fun PopupResponse.toPopupNotice(): PopupNotice {
    val pst = this.poupNotiCtt

    // Malformed detail JSON falls back to an empty list
    val descList: List<PopupItemDescRespnse> = runCatching {
        Json.decodeFromString<List<PopupItemDescRespnse>>(pst.poupDtlsDesc)
    }.getOrDefault(emptyList())

    // Plain concatenation with no separator, so the base URL and path must together supply exactly
    // one slash.
    val fullImageUrl = MasterDataProvider.config.current().dalriDexStaticResourceUrl + pst.apnxFilePath
    // Only the first button's type, URL and parameter are mapped.
    val linkInfo: LinkInfo = LinkInfo(
        linkType = LinkTypeModel.fromCode(pst.butnLnkTypCd1),
        linkUrl = pst.butnLnkUrlAdr1,
        acnoParam = pst.scrnLnkParaCtt1
    )
    val bltnTypCd = PopupNoticeType.fromCode(pst.poupBltnTypCd)
    return PopupNotice(
        popupId = pst.poupIdNo,
        title = pst.poupTite,
        largeContentHtml = pst.poupHtmlCtt,
        imageUrl = fullImageUrl,
        detailInfo = descList.toPopupItemDescModels(),
        actionLabel = pst.butnNm1,
        linkInfo = linkInfo,
        noticeType = bltnTypCd
    )
}

/**
 * Keeps input order and count; an empty list maps to an empty list.
 */
fun List<PopupItemDescRespnse>.toPopupItemDescModels(): List<PopupItemDescModel> =
    map { PopupItemDescModel(key = it.poupDescKey, value = it.poupDescVal) }
