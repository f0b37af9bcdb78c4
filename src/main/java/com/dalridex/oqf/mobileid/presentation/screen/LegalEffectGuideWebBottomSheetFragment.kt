/*
 * A full-screen bottom sheet dialog that shows one web page inside a WebView with a progress bar
 * and a close button. show() stores the URL and title in the fragment's arguments under the
 * companion keys and adds the sheet to a FragmentManager. onCreateView inflates the binding,
 * onViewCreated wires the close button and starts loading, and onStart stretches the sheet to the
 * full screen height and expands it. onDestroyView destroys the WebView and clears the binding.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ClickUtils
import unnamed.StringDecoder
import unnamed.WebSheetBinding

class LegalEffectGuideWebBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: WebSheetBinding? = null

    /**
     * Throws if used outside the window in which _binding is set.
     */
    private val binding: WebSheetBinding
        get() = _binding!!

    /**
     * Read from the arguments on each access. If there are no arguments or the key is missing, the
     * StringDecoder result is used.
     */
    private val title: String
        get() = arguments?.getString(ARG_TITLE_KEY)
            ?: StringDecoder.decodePair(-1214225793, -1308921586, byteArrayOf(), false)

    private val url: String
        get() = arguments?.getString(ARG_URL_KEY)
            ?: StringDecoder.decodePair(-1214225793, -1308921586, byteArrayOf(), false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WebSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs from onViewCreated, after the binding exists. A URL that is empty or only whitespace
     * dismisses the sheet at once.
     */
    private fun loadWebLink() {
        val url = this.url
        if (url.isBlank()) {
            dismiss()
            return
        }

        with(binding.webView) {
            // Keeps every navigation inside this WebView.
            webViewClient = object : WebViewClient() {
                // Loads the link explicitly and returns true, so the default handling for that
                // request is cancelled.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    view.loadUrl(request.url.toString())
                    return true
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    val progressBar = binding.progressBar
                    // The bar stays visible below 100 and hides at 100. For example, 40 shows the
                    // bar filled to 40.
                    progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                    binding.progressBar.progress = newProgress
                }
            }

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Fixes text zoom at 100 percent.
            settings.textZoom = 100
            isNestedScrollingEnabled = true
            loadUrl(url)
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            window.navigationBarColor = Color.WHITE
        }

        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            val containerKey = R.id.design_bottom_sheet

            // Looks up the Material bottom sheet container inside the dialog, which exists once
            // the dialog has been created by onStart.
            val targetView = bottomSheetDialog.findViewById<FrameLayout>(containerKey)

            targetView?.let { container ->
                val params = container.layoutParams
                // MATCH_PARENT height lets the sheet fill the window instead of wrapping its
                // content.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                container.layoutParams = params

                // A transparent container leaves only the inflated layout's background visible.
                container.setBackgroundResource(android.R.color.transparent)
            }
        }

        (dialog as? BottomSheetDialog)?.behavior?.let {
            val screenHeight = resources.displayMetrics.heightPixels
            // Peek height equals the full display height in pixels, so even the collapsed state
            // shows the whole sheet. Together with the expanded state and isHideable false, the
            // sheet cannot be dragged away.
            it.peekHeight = screenHeight
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.isFitToContents = true
            it.isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and touches outside the sheet no longer dismiss it, which leaves the close
        // button as the way out.
        isCancelable = false
        val buttonView = binding.closeButton
        // Repeated rapid taps are throttled by ClickUtils.
        ClickUtils.setThrottledClickListener(buttonView) { clickedView ->
            dismiss()
        }
        loadWebLink()
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding is still set. After _binding is cleared,
        // binding throws.
        binding.webView.destroy()
        _binding = null
        super.onDestroyView()
    }

    companion object SheetLauncher {
        @JvmField
        val ARG_URL_KEY: String = StringDecoder.decodeLeading(byteArrayOf(), -1155404986, 874848353, -2069583318, false)

        @JvmField
        val ARG_TITLE_KEY: String = StringDecoder.decodeLeading(byteArrayOf(), 2125397294, 1290596383, 1628067559, false)

        @JvmField
        val EXTRA_TAG: String = StringDecoder.decodeTrailing(-442988376, -973048320, -631926952, byteArrayOf(), false)

        fun show(manager: FragmentManager, url: String, title: String) {
            val fragment = LegalEffectGuideWebBottomSheetFragment()
            // Arguments are kept by the FragmentManager, so the URL and title survive fragment
            // recreation.
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE_KEY, title)
                putString(ARG_URL_KEY, url)
            }
            fragment.show(manager, StringDecoder.decodeSplit(236285239, byteArrayOf(), -74013625, false))
        }
    }
}
