/*
 * Immutable record of one insight box: an image, a text and a banner link, plus optional campaign
 * fields.
 */
package unnamed

data class InsightBoxItem(
    val uiImage: ImageSource,
    val uiText: UiText,
    val bannerLink: BannerLink,
    val campaignId: String = StringDecoder.decodeTextD(
        byteArrayOf(),
        -1380567023,
        -75381785,
        false,
    ),
    val nLoggerExtraData: CampaignTarget? = null,
)
