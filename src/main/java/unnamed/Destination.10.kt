/*
 * Models navigation targets as a closed hierarchy so a when over them can be exhaustive; each
 * web-page action carries its target, transition, pop-up rule and a callback taking a JSON result.
 */
package unnamed

import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import org.json.JSONObject

sealed interface Destination {
    /**
     * Navigation action
     */
    sealed interface NavigationAction : Destination {
        /**
         * Data-class equality compares onResult by reference.
         */
        data class OpenWebPageWithId(
            val screenId: String,
            val params: JSONObject?,
            val transitionType: AppNavTransitionType,
            val popUpTo: AppNavPopUpTo,
            val onResult: (JSONObject) -> Unit,
        ) : NavigationAction

        /**
         * Unlike the screen-id form, carries no params.
         */
        data class OpenWebPageWithUrlPath(
            val urlPath: String,
            val transitionType: AppNavTransitionType,
            val popUpTo: AppNavPopUpTo,
            val onResult: (JSONObject) -> Unit,
        ) : NavigationAction
    }
}
