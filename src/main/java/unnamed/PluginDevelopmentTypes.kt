/*
 * Gives each DevelopmentType a display string built by STLbgcz.STLbgdw, and a new DevelopmentType
 * value needs its own branch here or the when stops compiling.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.service.DevelopmentType

private fun DevelopmentType.toDisplayName(): String = when (this) {
    DevelopmentType.PluginTestPage -> STLbgcz.STLbgdw(-789675225, 1514171542, 1172844132, byteArrayOf(), -1944969277, false)
}

val DevelopmentType.displayName: String
    get() = toDisplayName()
