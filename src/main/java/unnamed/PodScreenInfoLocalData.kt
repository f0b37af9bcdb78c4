/*
 * Groups one PodScreenVersionLocalData with a list of ScreenInfoLocalData items as a single
 * immutable value.
 */
package unnamed

import com.dalridex.oqf.app.feature.screen.data.local.PodScreenVersionLocalData
import com.dalridex.oqf.app.feature.screen.data.local.ScreenInfoLocalData

data class PodScreenInfoLocalData(
    val version: PodScreenVersionLocalData,
    val items: List<ScreenInfoLocalData>
)
