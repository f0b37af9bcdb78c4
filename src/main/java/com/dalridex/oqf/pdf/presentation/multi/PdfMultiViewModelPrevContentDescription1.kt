/*
 * Does the same job as the next-page logic, for the previous-page control: invoke casts its two
 * untyped arguments, and combine picks the move-previous or cannot-move-previous resource by the
 * nextEnabled flag alone, with Timber logging before and after.
 */
package com.dalridex.oqf.pdf.presentation.multi

import com.dalridex.oqf.pdf.R
import timber.log.Timber
import unnamed.StringDecoder
import unnamed.UiText
import unnamed.quantityTextOf

/**
 * Combines the current index and the previous-page availability into the previous-page content description.
 */
public class PdfMultiViewModelPrevContentDescription1() {
    public suspend operator fun invoke(p1: Any?, p2: Any?): UiText.ResourceText {
        // Passing null or a value of the wrong type makes the cast throw; a Long of 5 becomes
        // index 5 through toInt.
        return combine((p1 as Number).toInt(), p2 as Boolean)
    }

    public suspend fun combine(idx: Int, nextEnabled: Boolean): UiText.ResourceText {
        Timber.d("prevContentDescription >>> combine(idx = " + idx + ", nextEnabled = " + (if (nextEnabled) java.lang.Integer.parseInt(StringDecoder.decodeStringA(-1293766555, 913604955, byteArrayOf(-16), false)) > 0 else java.lang.Integer.parseInt(StringDecoder.decodeStringA(-410255939, 1784403804, byteArrayOf(122), false)) > 1) + ") ", *arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(-410255939, 1784403804, byteArrayOf(122), false)) > 1) 1 else 0))
        val result: UiText.ResourceText = if (nextEnabled) {
            // Taken when nextEnabled is true; the quantity-string argument array holds zero or one
            // null entries, so the index is not substituted.
            quantityTextOf(R.string.pdf_can_move_prev_page, *(arrayOfNulls<String>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(-410255939, 1784403804, byteArrayOf(122), false)) > 1) 1 else 0) as Array<String>))
        } else {
            quantityTextOf(R.string.pdf_can_not_move_prev_page, *(arrayOfNulls<String>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(-410255939, 1784403804, byteArrayOf(122), false)) > 1) 1 else 0) as Array<String>))
        }
        // Logs the chosen resource text before returning it unchanged.
        Timber.d("prevContentDescription >>> combine(result = " + result + ") ", *arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(-410255939, 1784403804, byteArrayOf(122), false)) <= 1) 0 else 1))
        return result
    }
}
