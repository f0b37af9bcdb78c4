/*
 * Immutable data for one offer popup: template type, two background colors, image, up to three
 * optional text fields, button text, link, campaign id and logger data.
 */
package unnamed

data class OfferPopupModel(
    val templateType: String,
    val bgColor: String,
    val bgColor2: String,
    val imageUrl: String,
    val textField1: OfferTextFieldModel?,
    val textField2: OfferTextFieldModel?,
    val textField3: OfferTextFieldModel?,
    val buttonText: String,
    val bannerLinkModel: BannerLinkModel,
    val campaignActId: String,
    val nLoggerExtraData: LoggerExtraData
)
