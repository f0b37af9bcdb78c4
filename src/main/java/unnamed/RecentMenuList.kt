/*
 * Holds a language string with its list of RecentMenu entries.
 */
package unnamed

data class RecentMenuList(val language: String, val items: List<RecentMenu>)
