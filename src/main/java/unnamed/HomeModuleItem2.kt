/*
 * Sealed set of home-module states; every subclass takes the constructor default, so each reports
 * COMPACT_FIX_MODULE, and only Success carries items.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

sealed class HomeModuleItem2(
    override val homeModuleType: HomeModuleTypes = HomeModuleTypes.COMPACT_FIX_MODULE
) : HomeModuleProvider {
    data object CompactFixModule : HomeModuleItem2()

    data class Success(val items: List<InsightBoxItem>) : HomeModuleItem2()

    data object StandardModule : HomeModuleItem2()

    data object Placeholder : HomeModuleItem2()
}
