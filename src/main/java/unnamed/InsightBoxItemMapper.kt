/*
 * Maps an InsightBoxModel to an InsightBoxItem: the light and dark URLs go into ImageSource.Urls,
 * the main text into UiText, and the banner link goes through LinkActionMapper.
 */
package unnamed

fun toInsightBoxItem(insightBoxModel: InsightBoxModel?): InsightBoxItem? {
    // A null model returns null instead of an item.
    return insightBoxModel?.let {
        InsightBoxItem(
            imageSource = ImageSource.Urls(
                lightUrl = it.lightImageUrl,
                darkUrl = it.darkImageUrl
            ),
            mainText = UiText.textOf(it.mainText),
            bannerLinkAction = LinkActionMapper.buildLinkAction(it.bannerLinkModel),
            campaignId = it.campaignId,
            nLoggerExtraDataAlias = it.nLoggerExtraDataAlias
        )
    }
}
