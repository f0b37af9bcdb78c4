/*
 * Wraps a TextView's whole text in one UnderlineBorderSpan built from a color and the screen
 * density, then sets it back.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView

fun applyHighlight(textView: TextView, backgroundColor: Int) {

    // toString drops any earlier spans, so only this one remains.
    val text = textView.text.toString()


    val spannableString = SpannableString(text)

    val spannableText = UnderlineBorderSpan(

        backgroundColor, textView.resources.displayMetrics.density

    )



    // Apply the span on the whole text

    spannableString.setSpan(

        spannableText,

        0,

        spannableString.length,

        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

    )

    textView.setText(spannableString)

}
