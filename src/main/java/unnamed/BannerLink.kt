/*
 * Holds a banner's link target: a link type defaulting to in-app, a path, and a parameter with a
 * computed default.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType

public data class BannerLink(
    val linkType: LinkType = LinkType.IN_APP,
    val linkPath: String,
    val linkParam: String = STLbgcz.STLbgdw(1131932286, 2144197267, 1543432988, ByteArray(0), 1475565966, false)
)
