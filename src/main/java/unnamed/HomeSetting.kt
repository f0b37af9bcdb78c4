/*
 * Carries login state for a home module, tagged by default with the HOME_SETTING module type.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

data class HomeSetting(
    override val homeModuleType: HomeModuleTypes = HomeModuleTypes.HOME_SETTING,
    val isLogin: Boolean
) : HomeModuleProvider
