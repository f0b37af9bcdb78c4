/*
 * Home screen module variants, each exposing a module type through HomeModuleProvider; every
 * variant here passes MAIN_ACCOUNT, the same value as the default.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

sealed class HomeModule(
    override val homeModuleType: HomeModuleTypes = HomeModuleTypes.MAIN_ACCOUNT
): HomeModuleProvider {
    /**
     * Carries the loaded account list; requireRemainIndex is false unless a caller sets it.
     */
    data class Success(
        val accounts: List<AccountItem>,
        val requireRemainIndex: Boolean = false
    ): HomeModule(
        homeModuleType = HomeModuleTypes.MAIN_ACCOUNT,
    )

    data object MainAccountModule : HomeModule(
        homeModuleType = HomeModuleTypes.MAIN_ACCOUNT,
    )

    data object SearchModule : HomeModule(
        homeModuleType = HomeModuleTypes.MAIN_ACCOUNT
    )

    data object FavoriteModule : HomeModule(
        homeModuleType = HomeModuleTypes.MAIN_ACCOUNT
    )
}
