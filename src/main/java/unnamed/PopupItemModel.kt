/*
 * Holds one popup's display data: its text, description items, optional banner link and notice
 * type, with decoded default values for the image URL and button title.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.domain.model.PopupNoticeType

data class PopupItemModel(
    val popupId: String,
    val popupTitle: String,
    val popupContents: String,
    val popupImageUrl: String = StringDecoder.decodeWide(31768151, 2096885220, 1824535816, byteArrayOf(), 1332864252, false),
    val popupDescList: List<PopupItemDescModel>,
    val buttonTitle: String = StringDecoder.decodeWide(31768151, 2096885220, 1824535816, byteArrayOf(), 1332864252, false),
    val bannerLinkModel: BannerLinkModel? = null,
    val popupNoticeType: PopupNoticeType,
)
