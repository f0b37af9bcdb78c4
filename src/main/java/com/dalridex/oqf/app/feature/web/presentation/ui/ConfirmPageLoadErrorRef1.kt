/*
 * Wraps a WebViewModel as a no-argument function, so calling it confirms a page-load error through
 * onPageLoadErrorConfirmClick.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel

@Suppress("FunctionName", "ClassName", "unused")
class ConfirmPageLoadErrorRef1(private val receiver: WebViewModel) : () -> Unit {
    fun confirmPageLoadError() = receiver.onPageLoadErrorConfirmClick()
    
    override fun invoke() { confirmPageLoadError() }
}
