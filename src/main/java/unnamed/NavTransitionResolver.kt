/*
 * Picks a navigation transition type for a route by exact-match lookup in modalSchemes.
 */
package unnamed

import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType

object NavTransitionResolver {

    val modalSchemes = listOf<String>()

    fun resolveTransitionType(route: String): AppNavTransitionType {
        // Only an exact, case-sensitive match counts as modal; any other route gets Screen.
        val isModal = modalSchemes.contains(route)
        return if (isModal) AppNavTransitionType.Modal else AppNavTransitionType.Screen
    }
}
