/*
 * Supplies the list of HomeModuleTypes by handing a suspend call straight to the injected
 * HomeRepository's fetchModules.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

import javax.inject.Inject

class HomeModuleUseCase @Inject constructor(
    @JvmField val source: HomeRepository
) {
    suspend fun loadModules(): List<HomeModuleTypes> = source.fetchModules()
}
