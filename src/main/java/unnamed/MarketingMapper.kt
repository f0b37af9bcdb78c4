/*
 * Converts a MarketingInput into MarketingPlatformArgs, picking the template by typeCode,
 * sanitizing title and subtitle through TextUtils2, and mapping each of three optional text items
 * through toTextInfo.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingTemplateType

/**
 * A null item yields a TextInfo with no highlights and a decoded fallback text, so callers never
 * receive null.
 */
fun OfferTextFieldModel?.toTextInfo(): TextInfo {
    return this?.let {
        TextInfo(
            highlightTexts = it.highlightTexts,
            text = it.text
        )
    } ?: TextInfo(emptyList(), StringDecoder.decode(byteArrayOf(), 1903157193, -205398556, false))
}

/**
 * 마케팅 팝업 Input을 Domain 객체로 변환
 */
fun MarketingInput.toMarketingPopup(): MarketingPlatformArgs {

    // templateType 매핑
    val mappedTemplateType = MarketingTemplateType.entries.firstOrNull { type -> type.type == this.typeCode } ?: MarketingTemplateType.BS_001_01


    // imageUrl and buttonText pass through unchanged.
    return MarketingPlatformArgs(
        templateType = mappedTemplateType,
        title = TextUtils2.sanitize(title),
        subtitle = TextUtils2.sanitize(subtitle),
        imageUrl = imageUrl,
        firstTextInfo = firstTextItem.toTextInfo(),
        secondTextInfo = secondTextItem.toTextInfo(),
        thirdTextInfo = thirdTextItem.toTextInfo(),
        buttonText = buttonText
    )
}
