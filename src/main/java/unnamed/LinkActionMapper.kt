/*
 * Converts a domain banner link item into the presentation-layer BannerLink. Only the link type is
 * translated; both string values pass through unchanged.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.domain.model.LinkTypeModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType

object LinkActionMapper {

    /** 배너 링크 항목의 링크 종류를 화면용 LinkType으로 옮겨 BannerLink를 만든다. */
    fun buildLinkAction(item: BannerLinkItem): BannerLink {
        return BannerLink(
            type = when (item.linkTypeModel) {
                LinkTypeModel.IN_APP -> LinkType.IN_APP
                LinkTypeModel.EXTERNAL_WEB -> LinkType.EXTERNAL_WEB
                LinkTypeModel.CUSTOM_SCHEME -> LinkType.CUSTOM_SCHEME
                LinkTypeModel.POPUP -> LinkType.POPUP
                LinkTypeModel.ALERT -> LinkType.ALERT
                LinkTypeModel.IN_APP_WEB_VIEW -> LinkType.IN_APP_WEB_VIEW
            },
            value = item.linkPathValue,
            extraValue = item.linkExtra
        )
    }
}
