/*
 * Chooses the next-page accessibility text: invoke casts two untyped values to an index and a
 * flag, and combine returns one of two quantity-string resources based only on the flag, logging
 * input and result through Timber.
 */
package com.dalridex.oqf.pdf.presentation.multi

import com.dalridex.oqf.pdf.R
import timber.log.Timber
import unnamed.StringDecoder
import unnamed.UiText
import unnamed.quantityTextOf

/**
 * Combines the current index and the next-page availability into the next-page content description.
 */
public class PdfMultiViewModelNextContentDescription1() {
    public suspend operator fun invoke(p1: Any?, p2: Any?): UiText.ResourceText {
        // Casting throws when the first argument is not a Number or the second is not a Boolean;
        // toInt truncates, so 2.9 becomes index 2.
        return combine((p1 as Number).toInt(), p2 as Boolean)
    }

    public suspend fun combine(idx: Int, nextEnabled: Boolean): UiText.ResourceText {
        // The index appears only in this log line and never affects which text is returned.
        Timber.d("nextContentDescription >> combine(idx = " + idx + ", nextEnabled = " + (if (nextEnabled) java.lang.Integer.parseInt(StringDecoder.decodeStringC(1435067060, -1080372189, byteArrayOf(-53), -12477943, -357862296, false)) > 0 else java.lang.Integer.parseInt(StringDecoder.decodeStringB(-229722867, 1565771933, byteArrayOf(76), -25713967, false)) > 1) + ") ", *arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringB(-229722867, 1565771933, byteArrayOf(76), -25713967, false)) > 1) 1 else 0))
        val result: UiText.ResourceText = if (nextEnabled) {
            // The spread argument array is either empty or holds one null, depending on the parsed
            // string, so it never carries the index.
            quantityTextOf(R.string.pdf_can_move_next_page, *(arrayOfNulls<String>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringB(-229722867, 1565771933, byteArrayOf(76), -25713967, false)) > 1) 1 else 0) as Array<String>))
        } else {
            quantityTextOf(R.string.pdf_can_not_move_next_page, *(arrayOfNulls<String>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringB(-229722867, 1565771933, byteArrayOf(76), -25713967, false)) > 1) 1 else 0) as Array<String>))
        }
        Timber.d("nextContentDescription >>> combine(result = " + result + ") ", *arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringB(-229722867, 1565771933, byteArrayOf(76), -25713967, false)) <= 1) 0 else 1))
        return result
    }
}
