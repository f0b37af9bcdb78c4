/*
 * Holds one message item with id, text, light and dark resource URLs, and an optional banner link.
 */
package unnamed

data class MassMessageItemModel(
    val id: String,
    val resourceUrl: String,
    val darkResourceUrl: String,
    val message: String,
    val bannerLinkModel: BannerLinkModel?,
)
