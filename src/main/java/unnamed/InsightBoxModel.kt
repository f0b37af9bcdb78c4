/*
 * Immutable data for an insight box: light and dark image URLs, main text, banner link and
 * optional campaign logging data.
 */
package unnamed

data class InsightBoxModel(
    val imageUrl: String,
    val darkImageUrl: String,
    val mainText: String,
    val bannerLinkModel: LinkModel,
    val campaignActId: String = STLbgcz.STLbgdt(ByteArray(0), -459161048, -1745799837, 476769455, -764385796, false),
    val nLoggerExtraData: CampaignInfo? = null // 공통 로깅 데이터
)
