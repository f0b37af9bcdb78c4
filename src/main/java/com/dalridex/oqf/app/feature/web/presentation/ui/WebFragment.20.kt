/*
 * Hosts a web view screen and routes system events into it. Back presses go to the web view
 * through a callback whose enabled flag follows the view model, collected only while the view is
 * resumed; loading-error state is collected from creation. Configuration changes pass dark mode
 * and the new configuration to the web view. Tearing down the view cancels bioPromptCoordinator
 * and, for the chatbot type, detaches via ChatbotWebViewHolder.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.res.Configuration
import androidx.activity.OnBackPressedCallback
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import com.dalridex.oqf.app.feature.web.presentation.WebType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.ChatbotWebViewHolder
import unnamed.DarkThemeDetector
import unnamed.FragmentWebBinding
import unnamed.collectRepeatOnCreated
import unnamed.collectRepeatOnResumed

@AndroidEntryPoint
class WebFragment :
    BaseFragment<FragmentWebBinding>(FragmentWebBinding::inflate) {
    private lateinit var webView: Hana1QWebView

    /**
     * Starts enabled until the view model flow sets it; while enabled it consumes back presses, so
     * the activity never sees them.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                webView.onBackPress()
            }
        }

    override fun onCollectUiState() {
        with(binding) { bindViewModel(viewModel) }
        viewModel.onBackPressedCallbackEnabled
            .collectRepeatOnResumed(viewLifecycleOwner) {
                Timber.d("backPressedCallbackEnabled : $it ($debugLabel)")
                onBackPressedCallback.isEnabled = it
            }

        viewModel.loadingErrorUiState
            .collectRepeatOnCreated(viewLifecycleOwner) { loadingErrorUiState ->
                updateWebLoadingErrorUiState(loadingErrorUiState)
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isDarkMode = DarkThemeDetector.isNightMode(newConfig)
        val locales =
            newConfig.getLocales()
        Timber.d("onConfigurationChanged Called isDarkMode: $isDarkMode, locales: $locales, mainWebView::isInitialized : ${this::webView.isInitialized}")
        // webView is lateinit and a configuration change can arrive before assignment, so an
        // unguarded read would throw UninitializedPropertyAccessException.
        if (this::webView.isInitialized) {
            webView.setDarkMode(isDarkMode)
            webView.dispatchConfigurationChanged(newConfig)
        }
    }

    override fun onDestroyView() {
        bioPromptCoordinator.cancel()
        when (webType) {
            WebType.Chatbot -> ChatbotWebViewHolder.detachFrom(binding.webContainer)
            else -> Unit // No specific handling needed
        }

        // Called last so the cleanup above runs while this fragment's view and binding are still
        // in place.
        super.onDestroyView()
    }
}
