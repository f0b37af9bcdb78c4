/*
 * Declares one method through which an implementer reports its HomeModuleTypes value.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

interface HomeModuleProvider {
    fun homeModuleType(): HomeModuleTypes
}
