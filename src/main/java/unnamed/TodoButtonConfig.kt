/*
 * Immutable value bundling a usage flag, a button name and a BannerLink.
 */
package unnamed

data class TodoButtonConfig(
    val isButtonUse: Boolean,
    val buttonName: String,
    val link: BannerLink
)
