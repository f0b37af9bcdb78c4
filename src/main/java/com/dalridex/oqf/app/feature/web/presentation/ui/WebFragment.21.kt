/*
 * Hosts a web page inside a fragment: onInitViews builds or borrows a WebView, adds it to the
 * layout's container, sets its page and chrome clients and a bridge, and then either starts
 * loading through the view model or holds off. Results of a biometric prompt arrive through the
 * child fragment manager and go to bioPromptCoordinator, keyed by the pending id held in
 * currentUrl. Keyboard visibility and back presses go to the view model and to a back callback,
 * both tied to the view lifecycle.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import com.dalridex.oqf.app.feature.web.presentation.WebType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppLog
import unnamed.AppWebChromeClient
import unnamed.FragmentWebBinding
import unnamed.StringDecoder
import unnamed.WebViewProvider
import unnamed.applySystemBarsPadding
import unnamed.isDarkMode

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    lateinit var webView: Hana1QWebView

    /**
     * True only once viewModel.start has run from onInitViews; it is reset on each view creation,
     * so a recreated view starts again.
     */
    var lazyLoaded = false

    /**
     * At most one pending file chooser callback is kept; an older one is answered with null before
     * it is replaced.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Holds the id of the pending prompt request, which the result listener reads and clears.
     */
    var currentUrl: String? = null

    val onBackPressedCallback = WebFragmentOnBackPressedCallback(this)

    override fun onInitViews(savedInstanceState: Bundle?) {

        Timber.d("onInitViews (" + debugLabel + ")")
        lazyLoaded = false

        // BIO [P201] bootstrap
        bioPromptCoordinator.bootstrap()

        // Registered with viewLifecycleOwner, so the listener goes away when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(StringDecoder.decodeStampede(638690366, -1154537088, -344108446, 1853897105, byteArrayOf(), false), viewLifecycleOwner) { _, bundle ->
            val webAppBridgeCallbackId = currentUrl
            // A result that arrives with no pending id is logged and dropped.
            if (webAppBridgeCallbackId == null) {
                AppLog.instance.w(StringDecoder.decodeSize(-1669222520, -703952785, -1498062789, byteArrayOf(), false))
                return@setFragmentResultListener
            }

            // Consumed as soon as result is received
            currentUrl = null

            // body is the success flag, and a missing message falls back to a decoded default, so
            // deliverResult always gets a non-null string.
            val body = bundle.getBoolean(StringDecoder.decodeKey(583508394, byteArrayOf(), 1093659652, false))
            val message = bundle.getString(StringDecoder.decodeCount(293690046, byteArrayOf(), -1811664471, -48930555, -112533116, false)) ?: StringDecoder.decodeCount(1544154586, byteArrayOf(), -1560085022, 2113262557, 882272069, false)
            if (body) {
                AppLog.instance.info("[P201 BIO prompt] success at web host. requestId=" + webAppBridgeCallbackId)
            } else {
                AppLog.instance.w("[P201 BIO prompt] failed at web host. requestId=" + webAppBridgeCallbackId + ", message=" + message)
            }
            // The id captured before clearing is the one delivered, so for a pending id "a1" the
            // result goes out as "a1" even though currentUrl is already null.
            bioPromptCoordinator.deliverResult(webAppBridgeCallbackId, body, message)
        }

        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { _, insets ->
            val keyboardVisibleWithHeight = insets.isVisible(WindowInsetsCompat.Type.ime())
            Timber.d("keyboardVisible: " + keyboardVisibleWithHeight + ", (" + debugLabel + ")")
            viewModel.handleImeVisibility(keyboardVisibleWithHeight)
            // Only IME visibility is read here, and the insets are passed back unchanged.
            insets
        }

        if (webType.useSystemBarsPadding) {
            binding.root.applySystemBarsPadding(true, StringDecoder.decodeLabel(byteArrayOf(), -2000611237, -964402311, false))
        }

        // onBackPressed delegate
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        webView = when (webType) {
            // The MAIN type gets its WebView from WebViewProvider using the activity, while every
            // other type creates a new one from the fragment's context.
            WebType.MAIN -> WebViewProvider.getWebView(requireActivity())
            else -> Hana1QWebView(requireContext())
        }

        binding.webContainer.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        webView.apply {
            isFocusable = true
            isFocusableInTouchMode = true

            // Both clients are set before the bridge is injected and before start, so the first
            // load already goes through them.
            webViewClient = setWebViewClient(webView, webType, webExtraArgs)

            webChromeClient = AppWebChromeClient(
                webViewViewModel = viewModel,
                pluginPermissions = pluginPermissions,
                customViewFullscreenController = customViewFullscreenController,
                openFileChooser = { callback ->
                    Timber.d(StringDecoder.decodeMessage(byteArrayOf(), -1210605652, -451535438, 1004041050, false))
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = callback
                    lifecycleScope.launch {
                        viewModel.onOpenFileChooserEvent()
                    }
                },
                onHideCustomView = {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = it
                    lifecycleScope.launch {
                        viewModel.onHideCustomViewEvent()
                    }
                },
            )

            injectOrUpdateWebAppBridge(webView)

            setDarkMode(this.context.resources.configuration.isDarkMode())

            triggerSafeAreaFix()

            // With lazy loading on, nothing loads here and lazyLoaded stays false.
            if (!useLazyLoading) {

                // Launch web
                viewModel.start(startUrl, webType, webExtraArgs)

                lazyLoaded = true

            }
        }
    }

}
