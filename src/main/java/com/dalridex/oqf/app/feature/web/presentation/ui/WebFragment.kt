/*
 * Hosts a custom web view inside a Hilt-injected fragment and holds the state that web-bridge
 * requests need while they wait for a result. Navigation arguments are read lazily, and
 * activity-scoped view models are shared with the host activity. Nullable callback fields hold
 * pending replies for scans, dialogs, file choosing and face authentication. The back callback
 * lets the web view consume back presses until its history runs out, then hands control to the
 * activity. The companion exposes string keys that are decoded once, when the class loads.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BioPromptCoordinator
import unnamed.DefaultShortcutManager
import unnamed.FragmentWebBinding
import unnamed.JsonResult
import unnamed.PluginPermissions
import unnamed.PushNotificationManager
import unnamed.QrCodeController
import unnamed.StringDecoder
import unnamed.UrlResolver
import unnamed.WebBridgeRequest

@AndroidEntryPoint
class WebFragment : BaseFragment<FragmentWebBinding>() {

    /**
     * This and pageArgument both read the same WebFragmentArgs, so the lazy values below all come
     * from one argument bundle.
     */
    val flagArgument by navArgs<WebFragmentArgs>()

    /**
     * Falls back to an empty string when the url argument is null, so callers always get a
     * non-null String.
     */
    val startUrl: String by lazy { flagArgument.url ?: "" }

    val pageArgument by navArgs<WebFragmentArgs>()

    val debugLabel: String by lazy { pageArgument.type }

    val webType: String? by lazy { pageArgument.webType }

    val bizPayParams: String? by lazy { pageArgument.bnrInfo }

    private val mainViewModel: MainViewModel by activityViewModels()

    private val dockBarViewModel: DockBarViewModel by activityViewModels()

    private val hostViewModel: HostActivityViewModel by activityViewModels()

    // Navigates back inside the web view first, then falls back to the activity's back handling
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                // Disabling first matters: if this callback stayed enabled, re-dispatching would
                // call it again and loop. Nothing in this class turns it back on.
                this.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * This is lateinit, so it must be assigned before any launch, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var camActivityResultLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var pluginPermissions: PluginPermissions

    @Inject
    lateinit var urlResolver: UrlResolver

    @Inject
    lateinit var hanaShortcutManager: DefaultShortcutManager

    @Inject
    lateinit var bioPromptCoordinator: BioPromptCoordinator

    @Inject
    lateinit var hana1QNotificationManager: PushNotificationManager

    /**
     * This is lateinit, and the back callback uses it too, so a back press before assignment
     * throws.
     */
    lateinit var webView: Hana1QWebView

    /**
     * Each nullable callback slot below is null until a matching request stores a reply handler in
     * it.
     */
    var icScanCallback: ((WebBridgeRequest.IcScan.Result) -> Unit)? = null

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    var cameraImageUri: Uri? = null

    var onDialogResult: ((WebBridgeRequest.Dialog.Result) -> Unit)? = null

    var customViewCallback: QrCodeController? = null

    var lazyLoaded: Boolean = false

    var faceAuthCallback: ((JsonResult) -> Unit)? = null

    var currentUrl: String? = null

    /**
     * The attachToRoot flag is passed through unchanged to the generated binding.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentWebBinding =
        FragmentWebBinding.inflate(inflater, container, attachToRoot)

    companion object {
        @JvmField
        val REQUEST_KEY: String = StringDecoder.decode(
            -1775487072, 191909549,
            byteArrayOf(), false
        )

        @JvmField
        val RESULT_KEY: String = StringDecoder.decode(
            324391340, -1788788403,
            byteArrayOf(), false
        )

        @JvmField
        val BUNDLE_KEY: String = StringDecoder.decodeWithOffset(
            1747942791, 1154312058, -267575963,
            byteArrayOf(), -1809425547, false
        )

        @JvmField
        val EXTRA_KEY: String = StringDecoder.decodeWithKeys(
            -1874599817, -2063022913,
            byteArrayOf(), -958508626, 183769025, false
        )

        @JvmField
        val STATE_KEY: String = StringDecoder.decodeWithMask(
            134507225,
            byteArrayOf(), -1031788403,
            -226173327, -1689678120, false
        )

        @JvmField
        val EVENT_KEY: String = StringDecoder.decodeWithSeed(
            -54663218, -1253538879,
            byteArrayOf(), -2090030900, false
        )

        @JvmField
        val MESSAGE_KEY: String = StringDecoder.decodeWithSeed(
            -1129018350, 1456250256,
            byteArrayOf(), 1874488144, false
        )

        @JvmField
        val PAYLOAD_KEY: String = StringDecoder.decodeWithKeys(
            -1874508981, 1901850644,
            byteArrayOf(), 1608747418, -379796681,
            false
        )
    }

}
