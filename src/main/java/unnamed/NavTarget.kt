/*
 * Sealed set of navigation events; its one case, GoWeb, carries a URL.
 */
package unnamed

sealed class NavTarget : NavigationEvent {
    data class GoWeb(val url: String) : NavTarget()
}
