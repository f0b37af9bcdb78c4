/*
 * Feed template data: texts, an image defaulting to 400 by 400, and optional button links.
 */
package unnamed

data class KaKaoFeedTemplateRequest(
    val profileText: String,
    val title: String,
    val desc: String,
    val imgUrl: String,
    val imageWidth: Int = 400,
    val imageHeight: Int = 400,
    val buttonName: String,
    val appUrl: String?,
    val webUrl: String?
)
