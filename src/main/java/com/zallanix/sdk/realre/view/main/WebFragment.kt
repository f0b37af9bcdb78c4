/*
 * Hosts one web tab: it configures a WebView with JavaScript, a bridge object, custom view and
 * chrome clients and device headers, then loads the tab's URL from the fragment arguments with a
 * timestamp parameter. When it resumes as the last fragment of its manager, it evaluates queued
 * script functions from its own pendingUrl and from the companion's shared pair. PDF downloads
 * follow one chain: requestPdfDownload stores the request and launches the permission request, the
 * result shows a settings popup or starts the download, and success opens a viewer while failure
 * shows an error dialog. Several ends of that chain call onPermissionResult, which opens
 * MainPageVariantB unless the type is "new".
 */
package com.zallanix.sdk.realre.view.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.zallanix.sdk.realre.R
import com.zallanix.sdk.realre.base.RealReGlobals
import com.zallanix.sdk.realre.base.WebViewJsCaller
import com.zallanix.sdk.realre.databinding.FragmentWebBinding
import com.zallanix.sdk.realre.network.data.FileDownloadRequest
import com.zallanix.sdk.realre.network.operation.FileDownloadOperation
import com.zallanix.sdk.realre.view.RealReWebView
import com.zallanix.sdk.realre.view.dialog.InfoDialog
import com.zallanix.sdk.realre.view.dialog.TwoButtonDialog
import com.zallanix.sdk.realre.web.CustomWebChromeClient
import com.zallanix.sdk.realre.web.CustomWebViewClient
import com.zallanix.sdk.realre.web.FileChooserHandler
import com.zallanix.sdk.realre.web.ZallanixBridgeInterface
import org.json.JSONObject
import java.util.Date

class WebFragment : Fragment() {
    var pendingUrl: String? = null // pending script function, evaluated when this fragment resumes on top

    private var binding: FragmentWebBinding? = null
    var webView: RealReWebView? = null
    var bridgeInterface: ZallanixBridgeInterface? = null
    var chromeClient: CustomWebChromeClient? = null

    /**
     * Created in onCreate and handed to the chrome client in onViewCreated, so onCreate must run
     * first or the chrome client receives null.
     */
    var lifecycleHelper: FileChooserHandler? = null
    /**
     * These three are written by requestPdfDownload and read when the permission result arrives; a
     * second request before that result overwrites the first.
     */
    private var downloadRequest: FileDownloadRequest? = null
    private var downloadType: String? = null
    private var downloadErrorMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered during creation; its callback shows the permission popup with an OK action
        // that does nothing.
        lifecycleHelper = FileChooserHandler {
            showDownloadPermissionRequestPopup {}
        }.also { it.registerLaunchers(this@WebFragment) }
    }

    /** Storage permission launcher used before a PDF download. */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        handlePermissionsResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.realre_fragment_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWebBinding.bind(view)

        // Without an activity no clients, bridge or fields are set up, yet the URL below is still
        // loaded into the bound view.
        val act = activity
        if (act != null) {
            val jsInterface = ZallanixBridgeInterface(this@WebFragment)
            val viewClient = CustomWebViewClient(act, this@WebFragment)
            val chrome = CustomWebChromeClient(act, binding?.webview, lifecycleHelper)
            chrome.progressBar = binding?.webviewProgressbar

            binding?.webview?.apply {
                settings.apply {
                    javaScriptEnabled     = true
                    databaseEnabled       = false
                    allowFileAccess       = true
                    domStorageEnabled     = true
                    saveFormData          = false
                    supportZoom           = false
                    textZoom              = 100
                    cacheMode             = WebSettings.LOAD_DEFAULT
                    // Appends a semicolon and the device headers as JSON text to the default user
                    // agent, so every request carries them, not just the first load.
                    userAgentString       = "$userAgentString;${JSONObject(RealReGlobals.deviceHeaders)}"
                    mixedContentMode      = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                WebView.setWebContentsDebuggingEnabled(false)
                setBackgroundColor(Color.WHITE)
                // Page scripts reach jsInterface as window.zallanixBridge.
                addJavascriptInterface(jsInterface, "zallanixBridge")
                webViewClient    = viewClient
                webChromeClient  = chrome
                isVerticalScrollBarEnabled   = false
                isHorizontalScrollBarEnabled = false
            }

            // Assign fields after setup
            webView          = binding?.webview
            // Other classes reach the view, bridge and chrome client through these public fields
            // rather than through the binding.
            bridgeInterface  = jsInterface
            chromeClient     = chrome
        }

        (activity as? WebViewActivity)?.showLoading()

        // Load the target URL for this tab with a timestamp parameter
        targetUrl = arguments?.getString("arg_target_url") ?: ""
        binding?.webview?.loadUrl(
            "$targetUrl${if (targetUrl.contains("?")) "&" else "?"}t=${Date().time}",
            RealReGlobals.deviceHeaders,
        )
        // Clearing here drops any function queued before the view existed.
        pendingUrl = ""
    }

    /** URL this tab loads, taken from the fragment arguments. */
    @Suppress("MemberVisibilityCanBePrivate")
    var targetUrl: String = ""

    override fun onPause() {
        super.onPause()
        // Passes the fragment's pause to the WebView so its page work is paused with it.
        binding?.webview?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webview?.onResume()

        // Only evaluate pending scripts if this fragment is the last one in the parent manager.
        try {
            // Identity check: a fragment lower in the stack must not run scripts meant for the
            // visible one; if the manager cannot be read (fragment not attached), nothing runs.
            val frags = parentFragmentManager.fragments
            if (frags.lastOrNull() !== this) return
        } catch (_: Exception) { return }

        flushPendingScript()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear any pending loading count and hide the loading indicator.
        val activity = activity as? WebViewActivity
        // Resets the counter to zero rather than decrementing it, and hides the indicator only if
        // some loads were still counted, so a spinner started in onViewCreated cannot outlive the
        // view.
        activity?.loadingController?.let { lc ->
            if (lc.pendingCount > 0) {
                lc.pendingCount = 0
                activity.hideLoading()
            }
        }
        // Bridge and chrome references are dropped with the view, but the WebView itself is
        // destroyed only in onDestroy; between the two, webView still points to it while binding
        // is null.
        bridgeInterface?.onDestroy()
        bridgeInterface = null
        chromeClient = null
        binding = null
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    // ── Public API ────────────────────────────────────────────────────────────

    fun evaluateScript(functionName: String?, argument: String?) {
        // Nothing runs when the function name is null or empty or the view is gone; a null
        // argument is sent as an empty string.
        if (functionName.isNullOrEmpty()) return
        val wv = binding?.webview ?: return
        WebViewJsCaller.evaluateJs(wv,functionName, argument ?: "")
    }

    /**
     * Neither pending value is cleared here, so each resume on top evaluates them again.
     */
    fun flushPendingScript() {
        if (!pendingUrl.isNullOrEmpty()) {
            evaluateScript(pendingUrl, "")
        }
        if (!sharedPendingUrl.isNullOrEmpty()) {
            // JSONObject.quote turns the title into a quoted, escaped string literal; a null title
            // becomes the quoted text "null".
            evaluateScript(sharedPendingUrl, JSONObject.quote(sharedPendingTitle.toString()))
        }
    }

    // ── PDF download ──────────────────────────────────────────────────────────

    /** Requests storage permissions, then downloads the PDF at [pdfUrl]. */
    fun requestPdfDownload(pdfUrl: String, type: String, errorMessage: String) {
        // Returns before storing anything, so a detached or finishing fragment keeps its previous
        // download state.
        if (activity == null || requireActivity().isFinishing) return
        downloadType          = type
        downloadErrorMessage  = errorMessage
        downloadRequest       = FileDownloadRequest.defaultFileRequest(pdfUrl, "application/pdf")

        // permissionLauncher is registered at construction; only launch() is called here.
        permissionLauncher.launch(
            buildList {
                // API below 33 asks for read; below 29 also write; from 29 write only under legacy
                // external storage. Example: API 28 gives read and write, API 33 without legacy
                // storage gives an empty array.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    add(Manifest.permission.READ_EXTERNAL_STORAGE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (Environment.isExternalStorageLegacy())
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }.toTypedArray()
        )
    }

    private fun handlePermissionsResult(result: Map<String, Boolean>) {
        // One denied permission is enough for the popup, whose OK then calls onPermissionResult
        // with the stored type; an empty result map has no false value, so the download proceeds.
        if (result.containsValue(false)) {
            showDownloadPermissionRequestPopup {
                onPermissionResult(this@WebFragment, downloadType ?: "")
            }
            return
        }

        // Fields are copied into locals so the callbacks below use this request's type and message
        // even if a later request overwrites the fields.
        val request = downloadRequest
        val type    = downloadType
        val errMsg  = downloadErrorMessage
        // Without a WebViewActivity host or a stored request nothing happens and no loading
        // indicator is shown.
        val act     = activity as? WebViewActivity ?: return
        if (request == null) return
        act.showLoading()

        // Both callbacks hide the indicator shown just above before handing off, so each download
        // adds one show and one hide.
        FileDownloadOperation.newInstance().download(act, request,
            { response ->
                act.hideLoading()
                onDownloadSuccess(type ?: "", errMsg ?: "", response.fileUri, response.mimeType)
            },
            {
                act.hideLoading()
                onDownloadError(type ?: "", errMsg ?: "")
            }
        )
    }

    private fun onDownloadSuccess(type: String, errorMessage: String, uri: Uri, mimeType: String?) {
        val act = activity as? WebViewActivity ?: return
        // Posts to the UI thread so the viewer intent starts there whatever thread delivers the
        // callback.
        act.runOnUiThread {
            openDownloadedFile(this@WebFragment, uri, mimeType, type, errorMessage)
        }
    }

    private fun onDownloadError(type: String, errorMessage: String) {
        val act = activity as? WebViewActivity ?: return
        act.runOnUiThread {
            showDownloadErrorDialog(act, errorMessage, this@WebFragment, type)
        }
    }

    /**
     * Shown only when the host is a WebViewActivity that is not finishing; a missing context makes
     * every text empty.
     */
    private fun showDownloadPermissionRequestPopup(onOk: () -> Unit) {
        val act = activity
        if (act is WebViewActivity) {
            val message = context?.resources?.getString(R.string.permisson_not_granted_msg) ?: ""
            val okTitle = context?.resources?.getString(R.string.confirm) ?: ""
            val cancelTitle = context?.resources?.getString(R.string.permission_move_app_settings) ?: ""
            if (!act.isFinishing) {
                TwoButtonDialog(
                    act,
                    message,
                    okTitle,
                    cancelTitle,
                    onOk,
                    {
                        // The activity is read again at click time, since the dialog can outlive
                        // the one seen when it was built.
                        val current = activity
                        if (current != null && !current.isFinishing) {
                            current.startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", current.packageName, null)
                                )
                            )
                        }
                    }
                ).show()
            }
        }
    }

    /**
     * These helpers take the fragment as a parameter and act on its current activity.
     */
    companion object {
        /** Shared pending script function and its argument, evaluated by the fragment on top. */
        @JvmField var sharedPendingUrl: String? = null
        @JvmField var sharedPendingTitle: String? = null

        fun showDownloadErrorDialog(
            act: WebViewActivity,
            errorMessage: String,
            fragment: WebFragment,
            type: String,
        ) {
            // Dismissing the dialog calls onPermissionResult, so a failed download also leads to
            // the main page unless the type is "new".
            if (!act.isFinishing) {
                InfoDialog(act, errorMessage) { onPermissionResult(fragment, type) }.show()
            }
        }

        /**
         * Starts a view intent with read permission on the file URI; if no app can handle it,
         * success becomes false and fn routes to onDownloadError, which shows the error dialog. A
         * detached or finishing activity does nothing at all.
         */
        fun openDownloadedFile(fragment: WebFragment, uri: Uri, mimeType: String?, type: String, errorMessage: String) {
            val fn: (Boolean) -> Unit = { ok ->
                if (ok) onPermissionResult(fragment, type) else fragment.onDownloadError(type, errorMessage)
            }
            val act = fragment.activity
            if (act != null && !act.isFinishing) {
                var success = true
                val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    setDataAndType(uri, mimeType)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    act.startActivity(viewIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    success = false
                }
                fn(success)
            }
        }

        /**
         * The comparison ignores case and tolerates null: "NEW" stays on the current page, while
         * null, "" or any other type opens MainPageVariantB.
         */
        fun onPermissionResult(fragment: WebFragment, s: String?) {
            if (!"new".equals(s, ignoreCase = true)) {
                (fragment.activity as? WebViewActivity)?.openMainPage(MainPageVariantB())
            }
        }
    }
}
