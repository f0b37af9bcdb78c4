/*
 * Models a home screen module's states as a sealed hierarchy: a loading state, a plain
 * financial-services state, and a loaded state carrying a list of service items.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

sealed class HomeModule(
    private val moduleType: HomeModuleTypes = HomeModuleTypes.FINANCIAL_SERVICES,
) : HomeModuleProvider {

    /**
     * All three variants use the constructor default, so this always returns FINANCIAL_SERVICES.
     */
    override fun getHomeModuleType(): HomeModuleTypes = moduleType

    data object Loading : HomeModule()

    data object FinancialServices : HomeModule()

    data class Success(
        val items: List<FinancialServiceItem>,
    ) : HomeModule() {

        data class FinancialServiceItem(
            val isShortFoam: Boolean,
            val iconUrl: ImageSource,
            val titleText: UiText,
            val descText: UiText,
            val bannerLink: BannerLink,
        )
    }
}
