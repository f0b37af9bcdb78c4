/*
 * Holds one marketing banner: its resource type, a resource URL and a dark-variant URL, sub and
 * main text, and the BannerLinkModel it links to.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.domain.model.ResourceTypeModel

data class MarketingBannerItemModel(
    val resourceType: ResourceTypeModel,
    val resourceUrl: String,
    val darkResourceUrl: String,
    val subText: String,
    val mainText: String,
    val bannerLinkModel: BannerLinkModel
)
