/*
 * Builds the home module list by passing a fixed array of six HomeModuleTypes to CallDispatcher3
 * with opCodeHomeModules.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import javax.inject.Inject

class HomeModulesProvider @Inject constructor(
    private val loginInfoUseCase: GetLoginInfoUseCase
) {
    /**
     * Each call builds a new array, with MAIN_ACCOUNT first and HOME_SETTING last. The list
     * returned is whatever the dispatcher produces from it, not the array itself.
     */
    fun getHomeModules(): List<HomeModuleTypes> =
        CallDispatcher3.invokeCode(
            null,
            CallDispatcher3.opCodeHomeModules,
            (arrayOf(
                HomeModuleTypes.MAIN_ACCOUNT,
                HomeModuleTypes.ALL_ACCOUNT,
                HomeModuleTypes.COMPACT_SEARCH_MODULE,
                HomeModuleTypes.CUSTOM_MENU,
                HomeModuleTypes.COMPACT_FIX_MODULE,
                HomeModuleTypes.HOME_SETTING
            ))
        )
}
