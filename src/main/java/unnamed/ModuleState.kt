/*
 * Models a home module's screen state as a sealed hierarchy, so a `when` over it must handle both
 * Loading and Success. Both subclasses call the parent constructor with no argument, so each
 * reports the default module type through HomeModuleProvider.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

sealed class ModuleState(override val moduleType: HomeModuleTypes = HomeModuleTypes.HANA_FINANCIAL_GROUP) :
    HomeModuleProvider {
    /**
     * Holds the same quick-link type as Success, so one list can move between the two states
     * unchanged.
     */
    data class Loading(
        val quickLinkList: List<Success.HanaFinancialGroupQuickLink>
    ) : ModuleState()

    /**
     * A null banner means Success shows quick links only.
     */
    data class Success(
        val quickLinkList: List<HanaFinancialGroupQuickLink>,
        val banner: HanaFinancialGroupBanner? = null,
    ) : ModuleState() {

        data class HanaFinancialGroupBanner(
            val imageUrl: ImageSource,
            val labelText: UiText,
            val bannerDescMain: UiText,
            val bannerDescSub: UiText,
            val reviewedText: UiText?,
            val bannerLink: BannerLink
        )

        data class HanaFinancialGroupQuickLink(
            val label: UiText,
            val targetScreenId: String = STLbgcz.STLbgdq(-1405149348, byteArrayOf(), 1605906980, -403675040, false),
            val bridgeRelationCode: String,
            val bridgeSubCode: String
        )
    }
}
