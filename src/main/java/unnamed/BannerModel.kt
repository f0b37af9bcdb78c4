/*
 * Holds one banner's image URLs, texts and link as an immutable data class, with a hand-written
 * string form.
 */
package unnamed

data class BannerModel (
    val bannerImageUrl: String,
    val darkBannerImageUrl: String,
    val labelText: String,
    val bannerTextMain: String,
    val bannerTextSub: String,
    val bannerLinkModel: LinkModel,
    val reviewedText: String?,
) {
    /**
     * The prefix is hard-coded, so renaming the class leaves this output unchanged; a null
     * reviewedText prints as "null".
     */
    override fun toString(): String {
        return "HanaFinancialGroupBannerModel(bannerImageUrl=$bannerImageUrl, darkBannerImageUrl=$darkBannerImageUrl, labelText=$labelText, bannerTextMain=$bannerTextMain, bannerTextSub=$bannerTextSub, bannerLinkModel=$bannerLinkModel, reviewedText=$reviewedText)"
    }
}
