/*
 * Abstract ConstraintLayout base for PIN-entry header views. Screens drive a header only through
 * this API: title and error text, a length and maximum length for the PIN indicator, accessibility
 * focus and an ActionCallback listener. The inset, margin and purpose setters default to doing
 * nothing.
 */
package com.dalridex.oqf.mobileid.presentation.util

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ActionCallback

abstract class PinNumberHeaderView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    abstract fun setTitle(title: String)
    abstract fun setTitle(title: String, coloredPart: String)
    abstract fun setSubTitle(title: String)
    abstract fun setDescription(description: String)
    abstract fun setError(error: String)
    abstract fun setLength(length: Int)
    abstract fun setMaxLength(maxLength: Int)
    abstract fun setPlaceholder(placeholder: String)
    abstract fun setAccessibilityFocus()
    abstract fun setAccessibilityFocusClose()
    abstract fun getTitleResourceId(): Int
    abstract fun setListener(listener: ActionCallback)

    /**
     * These return Unit by default, so a subclass that shows no status bar inset, reset-password
     * margin or purpose needs no override.
     */
    open fun setStatusBarTopInset(topInsetPx: Int) = Unit
    open fun setResetPasswordBottomMargin(bottomMarginPx: Int) = Unit

    open fun setPurpose(purpose: String) = Unit
}
