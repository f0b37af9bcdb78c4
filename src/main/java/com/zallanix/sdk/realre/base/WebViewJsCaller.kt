/*
 * Calls a JavaScript function in the web view through a javascript: URL, stripping parentheses
 * from the name and posting the load to the view's thread.
 */
@file:JvmName("WebViewJsCaller")

package com.zallanix.sdk.realre.base

import android.webkit.WebView
import com.zallanix.sdk.realre.view.RealReWebView

internal fun RealReWebView.evaluateJs(funcName: String, arg: String) {
    val finalJs = "javascript:${funcName.replace("(", "").replace(")", "")}($arg)"
    post {
        loadJs(finalJs)
    }
}

private fun WebView.loadJs(js: String) = loadUrl(js)
