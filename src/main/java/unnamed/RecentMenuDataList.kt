/*
 * Pairs a language string with its list of recent menu entries.
 */
package unnamed

import com.dalridex.oqf.app.feature.menu.data.local.RecentMenuData

data class RecentMenuDataList(
    val language: String,
    val items: List<RecentMenuData>
)
