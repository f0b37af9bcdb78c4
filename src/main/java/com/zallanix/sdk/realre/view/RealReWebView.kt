/*
 * Gives fields whose input type has the number-class bit a plain BaseInputConnection, while other
 * fields keep WebView's own connection.
 */
package com.zallanix.sdk.realre.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

class RealReWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // This runs first so that outAttrs.inputType is filled in before the check below, and its
        // return value is dropped.
        super.onCreateInputConnection(outAttrs)
        return if (outAttrs.inputType and InputType.TYPE_CLASS_NUMBER == InputType.TYPE_CLASS_NUMBER) {
            BaseInputConnection(this, false)
        } else {
            super.onCreateInputConnection(outAttrs)
        }
    }
}
