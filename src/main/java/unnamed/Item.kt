/*
 * Models the custom recommendation banner home module as either a loading placeholder or a loaded
 * banner.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.CustomRecommendBannerTemplateType
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

/**
 * Both states call Item() with no arguments, so each reports CUSTOM_RECOMMEND_BANNER as its home
 * module type.
 */
sealed class Item(
    override val homeModuleType: HomeModuleTypes = HomeModuleTypes.CUSTOM_RECOMMEND_BANNER
) : HomeModuleProvider {
    data object Loading : Item()

    /**
     * campaignId and nLoggerExtraData have defaults, so callers may leave them out.
     */
    data class Success(
        val templateType: CustomRecommendBannerTemplateType,
        val bannerImageUrl: ImageSource,
        val bannerTitle: UiText,
        val bannerDescription: UiText,
        val bannerLink: BannerLink,
        val campaignId: String = STLbgcz.STLbgdp(ByteArray(0), 936684431, -124686013, -1725010608, false),
        val nLoggerExtraData: LoggerExtraData? = null
    ) : Item()
}
