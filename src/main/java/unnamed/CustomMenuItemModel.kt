/*
 * Immutable holder for one menu entry's name, light and dark icon URLs, and banner link.
 */
package unnamed

data class CustomMenuItemModel(
    val menuName: String,
    val lightIconUrl: String,
    val darkIconUrl: String,
    val bannerLinkModel: LinkModel,
)
