/*
 * Hosts a JavaScript-enabled WebView that the loaded page drives through a bridge object. Three
 * Boolean flows from that bridge, collected while the activity is started, either inject an image
 * script into the page or close the screen. The view model supplies the page URL through an event
 * flow and builds image scripts via getImgScript. Back presses step through the WebView's history
 * before leaving.
 */
package com.dalridex.oqf.app.feature.dev.ui

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.dalridex.oqf.app.feature.dev.presentation.NteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NteBinding
import unnamed.NteEventSource
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.setPadding

@AndroidEntryPoint
class NteActivity : Hilt_NteActivity() {

    /**
     * Lazy, so the layout is inflated on first use, which is setContentView in onCreate.
     */
    private val binder by lazy { NteBinding.inflate(layoutInflater) }

    val vm: NteViewModel by viewModels()

    override fun onBackPressed() {
        // Back walks page history first and only leaves the screen when there is none.
        if (binder.webView.canGoBack()) {
            binder.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binder.root)

        // A plain WebViewClient keeps link navigation inside this WebView.
        binder.webView.webViewClient = WebViewClient()
        binder.webView.settings.javaScriptEnabled = true
        enableEdgeToEdge()

        binder.root.setPadding(
            tag = StringDecoder.decode(byteArrayOf(), 1130059503, 585856003, 946884304, -1444605307, false)
        )

        // One bridge object feeds all three trigger flows and is exposed to the page's JavaScript
        val bridge = NteEventSource()
        collectRepeatOnStarted(bridge.scaledImgFlow(), this) { scaledImgTrigger(it) }

        collectRepeatOnStarted(bridge.encImgFlow(), this) { encImgTrigger(it) }

        collectRepeatOnStarted(bridge.closeFlow(), this) { closeTrigger(it) }

        // The bridge is registered before the URL collector loads a page, so that page can already
        // reach it.
        binder.webView.addJavascriptInterface(
            bridge,
            StringDecoder.decode(1627118245, -574293921, 700243751, byteArrayOf(), 37642748, false)
        )

        vm.nteUrl
        collectRepeatOnStarted(vm.onWebviewUrlEvent, this) { url ->
            binder.webView.loadUrl(url)
        }

    }

    /**
     * A false emission is ignored; true fetches the script with false off the main thread, then
     * loads it on Main because WebView calls need the UI thread.
     */
    private fun scaledImgTrigger(it: Boolean) {
        if (!it) return
        CoroutineScope(Dispatchers.IO).launch {
            var imgScript = ""
            withContext(Dispatchers.IO) {
                imgScript = vm.getImgScript(false)
            }

            withContext(Dispatchers.Main) {
                binder.webView.loadUrl(imgScript)
            }
        }
    }

    private fun encImgTrigger(it: Boolean) {
        if (!it) return
        CoroutineScope(Dispatchers.IO).launch {
            var imgScript = ""
            withContext(Dispatchers.IO) {
                // The guard means it is always true here, so this passes true where
                // scaledImgTrigger passes false.
                imgScript = vm.getImgScript(it)
            }

            withContext(Dispatchers.Main) {
                binder.webView.loadUrl(imgScript)
            }
        }
    }

    private fun closeTrigger(it: Boolean) {
        if (!it) return
        finish()
    }
}
