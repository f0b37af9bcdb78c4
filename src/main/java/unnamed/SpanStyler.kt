/*
 * Applies text, text appearances and colors to TextView instances, either to the whole view or as
 * spans over parts of a string. Every styling entry point passes its style resource through
 * styleResFor. That method maps a fixed set of base styles, keyed by their W384 form, to a sibling
 * style chosen by screen width bucket and a large flag, and returns null for styles outside that
 * set so callers use them unchanged. The two span builders first lay a full-length appearance and
 * color over the base text, then add spans over the first match of each token. No state is kept
 * between calls: each call builds a new spannable, and styleResFor builds its tables and map on
 * every call.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.uicomponent.model.ScreenSizeType

object SpanStyler {

    @JvmStatic
    fun applyUiText(
        view: TextView,
        uiText: UiText?
    ) {
        // A null uiText skips resolve and leaves resolved null, so the view's text is cleared
        // instead of keeping what it showed before.
        val resolved = uiText?.let {
            val context = view.context
            it.resolve(context)
        }
        view.text = resolved
    }

    @JvmStatic
    fun applyAppearanceWithColor(
        view: TextView,
        context: Context,
        styleResId: Int,
        isLargeFont: Boolean,
        sizeType: ScreenSizeType,
        colorResId: Int
    ) {
        // The color is read from the resource before the view is touched, so a color ID that does
        // not resolve throws here and the appearance is never applied.
        val color = ContextCompat.getColor(context, colorResId)
        applyTextAppearance(view, styleResId, isLargeFont, sizeType)
        // Set after setTextAppearance because a style that defines its own text color would
        // otherwise replace this one; swapping the two calls would let the style's color win.
        view.setTextColor(color)
    }

    @JvmStatic
    fun applyTextAppearance(
        view: TextView,
        styleResId: Int,
        isLargeFont: Boolean,
        sizeType: ScreenSizeType
    ) {
        // isLargeFont goes into styleResFor's landscape slot, so it selects the Large column.
        // Example: H_30_B at W320 resolves to H_24_B, or to H_26_B when the flag is true.
        val resolved = styleResFor(styleResId, isLargeFont, sizeType)
        if (resolved != null) {
            view.setTextAppearance(resolved)
        } else {
            // Styles that are not keys in the lookup map are applied exactly as passed, so any
            // style resource is accepted here.
            view.setTextAppearance(styleResId)
        }
    }

    @JvmStatic
    fun applyHighlight(view: TextView, fullText: String, keyword: String, color: Int) {
        val spannable = SpannableString(fullText)

        // indexOf is case-sensitive and returns only the first occurrence; for fullText "abc abc"
        // and keyword "abc" only the range 0 to 3 is colored.
        val start = fullText.indexOf(keyword)
        // When the keyword is absent, the view still receives the plain text, with no span set.
        if (start != -1) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        view.text = spannable
    }


    /**
     * 각 토큰에 TextAppearanceSpan + ForegroundColorSpan 적용 (색상은 Pair 의 second)
     */
    @JvmStatic
    fun applyTextAppearancePairs(
        view: TextView,
        context: Context,
        isLandscape: Boolean,
        sizeType: ScreenSizeType,
        baseText: String,
        baseStyleRes: Int,
        baseColorRes: Int,
        defaultTokenStyleRes: Int,
        vararg tokens: Pair<String, Int>
    ) {
        // Every span below indexes into baseText, so token positions are computed against the same
        // string the view finally shows.
        val spannable = SpannableString(baseText)

        // base
        styleResFor(baseStyleRes, isLandscape, sizeType)?.let {
            // The base appearance covers the whole string, from 0 to baseText.length, using the
            // resolved style when baseStyleRes is a map key.
            spannable.setSpan(
                TextAppearanceSpan(context, it),
                0, baseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } ?: run {
            // Reached only when styleResFor returns null; the raw baseStyleRes is then used for
            // the full-length appearance span.
            spannable.setSpan(
                TextAppearanceSpan(context, baseStyleRes),
                0, baseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // This whole-string color span sits under the token spans. Those are added later in the
        // loop and take effect over it inside each token's range.
        spannable.setSpan(
            ForegroundColorSpan(baseColorRes),
            0, baseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // tokens
        for (pair: Pair<String, Int> in tokens) {
            val token = pair.first
            val colorRes = pair.second
            // The pair's second value is used as the span color exactly as passed, with no lookup.
            val color = colorRes

            // Only the first match of each token is styled, and later occurrences keep the base
            // look. A token listed twice finds the same start and stacks a second pair of spans on
            // the same range.
            val start = baseText.indexOf(token)
            // Tokens that do not occur in baseText are skipped without any error.
            if (start >= 0) {
                // apply per-token style if available
                val styleRes = styleResFor(defaultTokenStyleRes, isLandscape, sizeType) ?: defaultTokenStyleRes
                // Every token uses defaultTokenStyleRes, resolved the same way as the base style,
                // so tokens differ only in their color.
                spannable.setSpan(
                    TextAppearanceSpan(context, styleRes),
                    start, start + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Added after the base color span, so this color is the one shown within the token
                // range.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start, start + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        view.text = spannable
    }

    /**
     * List 버전도 TextAppearanceSpan + ForegroundColorSpan 적용
     */
    @JvmStatic
    fun applyTextAppearanceList(
        view: TextView,
        context: Context,
        isLandscape: Boolean,
        sizeType: ScreenSizeType,
        baseText: String,
        baseStyleRes: Int,
        baseColorRes: Int,
        tokenStyleRes: Int,
        tokenColorRes: Int,
        tokens: List<String>
    ) {
        // Same layering as applyTextAppearancePairs, but a single tokenStyleRes and tokenColorRes
        // apply to every token instead of a color per pair. An empty tokens list leaves only the
        // two base spans.
        val spannable = SpannableString(baseText)

        // base
        styleResFor(baseStyleRes, isLandscape, sizeType)?.let {
            spannable.setSpan(
                TextAppearanceSpan(context, it),
                0, baseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } ?: run {
            spannable.setSpan(
                TextAppearanceSpan(context, baseStyleRes),
                0, baseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // This full-length color span lies beneath the token color spans, which are set later in
        // the loop.
        spannable.setSpan(
            ForegroundColorSpan(baseColorRes),
            0, baseText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // tokens
        for (token in tokens) {
            // As in the pair version, only the first match is styled, and a missing token adds no
            // spans.
            val start = baseText.indexOf(token)
            if (start >= 0) {
                // The lookup inputs do not change inside the loop, so every token resolves to the
                // same style. An unmapped tokenStyleRes falls back to itself in the run block.
                styleResFor(tokenStyleRes, isLandscape, sizeType)?.let {
                    spannable.setSpan(
                        TextAppearanceSpan(context, it),
                        start, start + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } ?: run {
                    spannable.setSpan(
                        TextAppearanceSpan(context, tokenStyleRes),
                        start, start + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannable.setSpan(
                    ForegroundColorSpan(tokenColorRes),
                    start, start + token.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        view.text = spannable
    }

    /**
     * Returns the style for the given width bucket and flag when styleResId is one of the map
     * keys, and null otherwise so callers fall back to styleResId. Each FontTable holds eight
     * styles: a normal one and a Large one for each of the W280, W320, W360 and W384 columns.
     */
    private fun styleResFor(
        styleResId: Int,
        isLandscape: Boolean,
        sizeType: ScreenSizeType
    ): Int? {
        // 각 블록은 [W280, W320, W360, W384] 별 기본/Large 스타일
        val table23B = FontTable(
            w280 = R.style.Hana1QText_H_23_B,
            w280Large = R.style.Hana1QText_H_25_B,
            w320 = R.style.Hana1QText_H_26_B,
            w320Large = R.style.Hana1QText_H_28_B,
            w360 = R.style.Hana1QText_H_29_B,
            w360Large = R.style.Hana1QText_H_31_B,
            w384 = R.style.Hana1QText_H_32_B,
            w384Large = R.style.Hana1QText_H_36_B
        )
        // Same sizes as table23B, with the SB variant in every slot.
        val table23SB = FontTable(
            w280 = R.style.Hana1QText_H_23_SB,
            w280Large = R.style.Hana1QText_H_25_SB,
            w320 = R.style.Hana1QText_H_26_SB,
            w320Large = R.style.Hana1QText_H_28_SB,
            w360 = R.style.Hana1QText_H_29_SB,
            w360Large = R.style.Hana1QText_H_31_SB,
            w384 = R.style.Hana1QText_H_32_SB,
            w384Large = R.style.Hana1QText_H_36_SB
        )

        // Each size here sits two steps below table23B's size in the same slot. Its W384 Large
        // entry, H_32_B, equals table23B's W384 normal entry.
        val table21B = FontTable(
            w280 = R.style.Hana1QText_H_21_B,
            w280Large = R.style.Hana1QText_H_23_B,
            w320 = R.style.Hana1QText_H_24_B,
            w320Large = R.style.Hana1QText_H_26_B,
            w360 = R.style.Hana1QText_H_27_B,
            w360Large = R.style.Hana1QText_H_29_B,
            w384 = R.style.Hana1QText_H_30_B,
            w384Large = R.style.Hana1QText_H_32_B
        )
        val table21SB = FontTable(
            w280 = R.style.Hana1QText_H_21_SB,
            w280Large = R.style.Hana1QText_H_23_SB,
            w320 = R.style.Hana1QText_H_24_SB,
            w320Large = R.style.Hana1QText_H_26_SB,
            w360 = R.style.Hana1QText_H_27_SB,
            w360Large = R.style.Hana1QText_H_29_SB,
            w384 = R.style.Hana1QText_H_30_SB,
            w384Large = R.style.Hana1QText_H_32_SB
        )
        // At W280 the normal and Large entries are the same style, so the flag changes nothing at
        // that width; table19SB below has the same property.
        val table19B = FontTable(
            w280 = R.style.Hana1QText_H_19_B,
            w280Large = R.style.Hana1QText_H_19_B,
            w320 = R.style.Hana1QText_H_21_B,
            w320Large = R.style.Hana1QText_H_23_B,
            w360 = R.style.Hana1QText_H_24_B,
            w360Large = R.style.Hana1QText_H_26_B,
            w384 = R.style.Hana1QText_H_26_B,
            w384Large = R.style.Hana1QText_H_30_B
        )
        val table19SB = FontTable(
            w280 = R.style.Hana1QText_H_19_SB,
            w280Large = R.style.Hana1QText_H_19_SB,
            w320 = R.style.Hana1QText_H_21_SB,
            w320Large = R.style.Hana1QText_H_23_SB,
            w360 = R.style.Hana1QText_H_24_SB,
            w360Large = R.style.Hana1QText_H_26_SB,
            w384 = R.style.Hana1QText_H_26_SB,
            w384Large = R.style.Hana1QText_H_30_SB
        )
        // The W280 normal slot uses a B_ style while every other slot uses an H_ style.
        val table17SB = FontTable(
            w280 = R.style.Hana1QText_B_17_SB,
            w280Large = R.style.Hana1QText_H_19_SB,
            w320 = R.style.Hana1QText_H_20_SB,
            w320Large = R.style.Hana1QText_H_22_SB,
            w360 = R.style.Hana1QText_H_22_SB,
            w360Large = R.style.Hana1QText_H_24_SB,
            w384 = R.style.Hana1QText_H_24_SB,
            w384Large = R.style.Hana1QText_H_26_SB
        )
        // Each Large entry equals the next column's normal entry, for example W280 Large and W320
        // normal are both B_18_SB.
        val table16 = FontTable(
            w280 = R.style.Hana1QText_B_16_SB,
            w280Large = R.style.Hana1QText_B_18_SB,
            w320 = R.style.Hana1QText_B_18_SB,
            w320Large = R.style.Hana1QText_H_20_SB,
            w360 = R.style.Hana1QText_H_20_SB,
            w360Large = R.style.Hana1QText_H_22_SB,
            w384 = R.style.Hana1QText_H_22_SB,
            w384Large = R.style.Hana1QText_H_24_SB
        )
        val table16M = FontTable(
            w280 = R.style.Hana1QText_B_16_M,
            w280Large = R.style.Hana1QText_B_18_M,
            w320 = R.style.Hana1QText_B_18_M,
            w320Large = R.style.Hana1QText_H_20_M,
            w360 = R.style.Hana1QText_H_20_M,
            w360Large = R.style.Hana1QText_H_22_M,
            w384 = R.style.Hana1QText_H_22_M,
            w384Large = R.style.Hana1QText_H_24_M
        )
        // W360 repeats W320's pair: B_18_B for normal and H_20_B for Large.
        val table16B = FontTable(
            w280 = R.style.Hana1QText_B_16_B,
            w280Large = R.style.Hana1QText_B_18_B,
            w320 = R.style.Hana1QText_B_18_B,
            w320Large = R.style.Hana1QText_H_20_B,
            w360 = R.style.Hana1QText_B_18_B,
            w360Large = R.style.Hana1QText_H_20_B,
            w384 = R.style.Hana1QText_H_20_B,
            w384Large = R.style.Hana1QText_H_22_B
        )
        val table13B = FontTable(
            w280 = R.style.Hana1QText_C_13_B,
            w280Large = R.style.Hana1QText_C_15_B,
            w320 = R.style.Hana1QText_C_15_B,
            w320Large = R.style.Hana1QText_B_17_B,
            w360 = R.style.Hana1QText_B_17_B,
            w360Large = R.style.Hana1QText_H_19_B,
            w384 = R.style.Hana1QText_H_19_B,
            w384Large = R.style.Hana1QText_H_22_B
        )
        val table13M = FontTable(
            w280 = R.style.Hana1QText_C_13_M,
            w280Large = R.style.Hana1QText_C_15_M,
            w320 = R.style.Hana1QText_C_15_M,
            w320Large = R.style.Hana1QText_B_17_M,
            w360 = R.style.Hana1QText_B_17_M,
            w360Large = R.style.Hana1QText_H_19_M,
            w384 = R.style.Hana1QText_H_19_M,
            w384Large = R.style.Hana1QText_H_22_M
        )
        val table13SB = FontTable(
            w280 = R.style.Hana1QText_C_13_SB,
            w280Large = R.style.Hana1QText_C_15_SB,
            w320 = R.style.Hana1QText_C_15_SB,
            w320Large = R.style.Hana1QText_B_17_SB,
            w360 = R.style.Hana1QText_B_17_SB,
            w360Large = R.style.Hana1QText_H_19_SB,
            w384 = R.style.Hana1QText_H_19_SB,
            w384Large = R.style.Hana1QText_H_22_SB
        )
        // W384 normal is B_17_SB, which is also this table's key in the map, while W360 Large is
        // B_18_SB.
        val table12SB = FontTable(
            w280 = R.style.Hana1QText_C_12_SB,
            w280Large = R.style.Hana1QText_C_14_SB,
            w320 = R.style.Hana1QText_C_14_SB,
            w320Large = R.style.Hana1QText_B_16_SB,
            w360 = R.style.Hana1QText_B_16_SB,
            w360Large = R.style.Hana1QText_B_18_SB,
            w384 = R.style.Hana1QText_B_17_SB,
            w384Large = R.style.Hana1QText_H_19_SB
        )
        // At W320 both slots hold SB styles, while the other columns hold B styles.
        val table12B = FontTable(
            w280 = R.style.Hana1QText_C_12_B,
            w280Large = R.style.Hana1QText_C_14_B,
            w320 = R.style.Hana1QText_C_14_SB,
            w320Large = R.style.Hana1QText_B_16_SB,
            w360 = R.style.Hana1QText_B_16_B,
            w360Large = R.style.Hana1QText_B_18_B,
            w384 = R.style.Hana1QText_B_17_B,
            w384Large = R.style.Hana1QText_H_19_B
        )
        val table12M = FontTable(
            w280 = R.style.Hana1QText_C_12_M,
            w280Large = R.style.Hana1QText_C_14_M,
            w320 = R.style.Hana1QText_C_14_M,
            w320Large = R.style.Hana1QText_B_16_M,
            w360 = R.style.Hana1QText_B_16_M,
            w360Large = R.style.Hana1QText_B_18_M,
            w384 = R.style.Hana1QText_B_17_M,
            w384Large = R.style.Hana1QText_H_19_M
        )
        val table12R = FontTable(
            w280 = R.style.Hana1QText_C_12_R,
            w280Large = R.style.Hana1QText_C_14_R,
            w320 = R.style.Hana1QText_C_14_R,
            w320Large = R.style.Hana1QText_B_16_R,
            w360 = R.style.Hana1QText_B_16_R,
            w360Large = R.style.Hana1QText_B_18_R,
            w384 = R.style.Hana1QText_B_17_R,
            w384Large = R.style.Hana1QText_H_19_R
        )
        val table11SB = FontTable(
            w280 = R.style.Hana1QText_C_11_SB,
            w280Large = R.style.Hana1QText_C_13_SB,
            w320 = R.style.Hana1QText_C_12_SB,
            w320Large = R.style.Hana1QText_C_14_SB,
            w360 = R.style.Hana1QText_C_14_SB,
            w360Large = R.style.Hana1QText_B_16_SB,
            w384 = R.style.Hana1QText_B_15_SB,
            w384Large = R.style.Hana1QText_B_17_SB
        )
        val table11M = FontTable(
            w280 = R.style.Hana1QText_C_11_M,
            w280Large = R.style.Hana1QText_C_13_M,
            w320 = R.style.Hana1QText_C_12_M,
            w320Large = R.style.Hana1QText_C_14_M,
            w360 = R.style.Hana1QText_C_14_M,
            w360Large = R.style.Hana1QText_B_16_M,
            w384 = R.style.Hana1QText_B_15_M,
            w384Large = R.style.Hana1QText_B_17_M
        )
        val table11R = FontTable(
            w280 = R.style.Hana1QText_C_11_R,
            w280Large = R.style.Hana1QText_C_13_R,
            w320 = R.style.Hana1QText_C_12_R,
            w320Large = R.style.Hana1QText_C_14_R,
            w360 = R.style.Hana1QText_C_14_R,
            w360Large = R.style.Hana1QText_B_16_R,
            w384 = R.style.Hana1QText_B_15_R,
            w384Large = R.style.Hana1QText_B_17_R
        )

        // The size numbers in these style names rise by one per column, from 10 to 13 for normal
        // and from 12 to 15 for Large.
        val table10SB = FontTable(
            w280 = R.style.Hana1QText_C_10_SB,
            w280Large = R.style.Hana1QText_C_12_SB,
            w320 = R.style.Hana1QText_C_11_SB,
            w320Large = R.style.Hana1QText_C_13_SB,
            w360 = R.style.Hana1QText_C_12_SB,
            w360Large = R.style.Hana1QText_C_14_SB,
            w384 = R.style.Hana1QText_C_13_SB,
            w384Large = R.style.Hana1QText_B_15_SB
        )
        val table10 = FontTable(
            w280 = R.style.Hana1QText_C_10_M,
            w280Large = R.style.Hana1QText_C_12_M,
            w320 = R.style.Hana1QText_C_11_M,
            w320Large = R.style.Hana1QText_C_13_M,
            w360 = R.style.Hana1QText_C_12_M,
            w360Large = R.style.Hana1QText_C_14_M,
            w384 = R.style.Hana1QText_C_13_M,
            w384Large = R.style.Hana1QText_B_15_M
        )

        // 키는 W384 기준 스타일
        val map = mapOf(
            R.style.Hana1QText_H_32_B to table23B,
            R.style.Hana1QText_H_32_SB to table23SB,

            R.style.Hana1QText_H_30_B to table21B,
            R.style.Hana1QText_H_30_SB to table21SB,

            R.style.Hana1QText_H_26_SB to table19SB,
            R.style.Hana1QText_H_26_B to table19B,

            R.style.Hana1QText_H_24_SB to table17SB,
            R.style.Hana1QText_H_22_SB to table16,
            R.style.Hana1QText_H_22_M to table16M,
            R.style.Hana1QText_H_20_B to table16B,

            R.style.Hana1QText_H_19_B to table13B,
            R.style.Hana1QText_H_19_M to table13M,
            R.style.Hana1QText_H_19_SB to table13SB,

            R.style.Hana1QText_B_17_SB to table12SB,
            R.style.Hana1QText_B_17_B to table12B,
            R.style.Hana1QText_B_17_M to table12M,
            R.style.Hana1QText_B_17_R to table12R,

            R.style.Hana1QText_B_15_SB to table11SB,
            R.style.Hana1QText_B_15_M to table11M,
            R.style.Hana1QText_B_15_R to table11R,

            R.style.Hana1QText_C_13_SB to table10SB,
            R.style.Hana1QText_C_13_M to table10
        )
        // Any ID that is not a key returns null, including resolved values such as H_24_B. Because
        // of this, a style is never resolved a second time. Each key equals its table's w384
        // entry, so a key passed with W384 and the flag false comes back unchanged.
        val table = map[styleResId] ?: return null

        // W884 has no column of its own and shares the W384 pair; every other bucket reads its own
        // column.
        return when (sizeType) {
            // Example: for table21B, W280 gives H_21_B, and H_23_B when the flag is true.
            ScreenSizeType.W280 -> if (isLandscape) table.w280Large else table.w280
            ScreenSizeType.W320 -> if (isLandscape) table.w320Large else table.w320
            ScreenSizeType.W360 -> if (isLandscape) table.w360Large else table.w360
            ScreenSizeType.W384, ScreenSizeType.W884 -> if (isLandscape) table.w384Large else table.w384
        }
    }
}
