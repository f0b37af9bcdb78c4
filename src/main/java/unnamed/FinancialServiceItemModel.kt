/*
 * Holds a financial service entry's icon URLs, texts and banner link; isShortFoam defaults to
 * false.
 */
package unnamed

data class FinancialServiceItemModel(
    val isShortFoam: Boolean = false,
    val lightIconUrl: String,
    val darkIconUrl: String,
    val title: String,
    val description: String,
    val bannerLinkModel: LinkModel,
)
