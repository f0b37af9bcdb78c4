/*
 * Data binding adapters that expose image level, visibility, selection and underlining as XML
 * attributes.
 */
package dev.ixvotec.ktx

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("level") fun ImageView.setLevel(level: Int) {
    setImageLevel(level)
}

/**
 * gone and visible are inverses, and both hide with GONE, so a hidden view takes no layout space.
 */
@BindingAdapter("gone") fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("visible") fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("select") fun View.isSelect(isSelect: Boolean) {
    isSelected = isSelect
}

@BindingAdapter("underline") fun TextView.setUnderline(b: Boolean) {
    // True underlines the whole current text; false replaces it with a plain string, which drops
    // every span.
    text = if (b)
        SpannableString(text).apply { setSpan(UnderlineSpan(), 0, text.length, 0) }
    else text.toString()
}
