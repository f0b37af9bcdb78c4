/*
 * Hosts a web page screen whose setup (start URL, web type, a log label, optional partner
 * parameters and a boolean flag) comes from fragment arguments, each read lazily the first time it
 * is used. A back-press callback sends back presses to the host, a partner handler, the custom
 * view, the fullscreen controller or the web view model, depending on the web type and on which
 * view is active. A lifecycle observer registered at construction sends resume and pause to the
 * view model as plugin events, and to the web view for the chatbot and main-pod types. On pause it
 * also disables the back callback. The dock bar and main view models exist only when the host is a
 * MainActivity.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.dalridex.oqf.app.feature.main.presentation.MainActivity
import com.dalridex.oqf.app.feature.main.presentation.MainViewModel
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.CustomViewFullscreenController
import unnamed.EventFactory
import unnamed.FragmentWebBinding
import unnamed.PartnerBase
import unnamed.QrCodeController
import unnamed.StringDecoder
import unnamed.getHostActivity

@AndroidEntryPoint
class WebFragment @Inject constructor() : Hilt_WebFragment<FragmentWebBinding>() {
    /**
     * Must be assigned before the first resume for the chatbot and main-pod types, and before a
     * back press reaches the custom-view branch, because those paths read it and a lateinit read
     * before assignment throws.
     */
    lateinit var webView: Hana1QWebView
    /**
     * When non-null, a back press detaches its active view and then clears it, and resume and
     * pause are passed on to it.
     */
    private var customViewCallback: QrCodeController? = null

    val viewModel: WebViewModel by viewModels()

    /**
     * Scoped to the parent fragment when nested, otherwise to the activity, so this screen shares
     * one instance with its host.
     */
    private val hostViewModel: WebHostViewModel by viewModels({ parentFragment ?: requireActivity() })

    /**
     * Null under any other host activity, so every call made through ?. does nothing there. Lazy
     * because requireActivity throws before the fragment is attached.
     */
    private val dockBarViewModel: DockBarViewModel? by lazy {
        if (requireActivity() is MainActivity)
            ViewModelProvider(requireActivity())[DockBarViewModel::class.java]
        else
            null
    }
    private val mainViewModel: MainViewModel? by lazy {
        if (requireActivity() is MainActivity)
            ViewModelProvider(requireActivity())[MainViewModel::class.java]
        else
            null
    }

    /**
     * Required: if the argument is missing, the first read throws IllegalArgumentException, and
     * ON_RESUME reads it every time.
     */
    private val startUrl: String by lazy {
        arguments?.getString(StringDecoder.decode(324391340, -1788788403, byteArrayOf(), false))
            ?: throw IllegalArgumentException(
                StringDecoder.decode(-1750360945, byteArrayOf(), 1820503301, false)
            )
    }

    /**
     * Falls back to a default label and is only used in log lines.
     */
    private val debugLabel: String by lazy {
        arguments?.getString(
            StringDecoder.decode(1747942791, 1154312058, -267575963, byteArrayOf(), -1809425547, false)
        ) ?: StringDecoder.decode(-1129018350, 1456250256, byteArrayOf(), 1874488144, false)
    }

    /**
     * API 33 and above use the typed overload. Older levels cast with as?, so a value of the wrong
     * type becomes null and then throws like a missing one.
     */
    private val webType: WebType by lazy {
        arguments?.run {
            val key = StringDecoder.decode(-1874599817, -2063022913, byteArrayOf(), -958508626, 183769025, false)
            if (Build.VERSION.SDK_INT >= 33)
                getSerializable(key, WebType::class.java)
            else
                getSerializable(key) as? WebType
        } ?: throw IllegalArgumentException(
            StringDecoder.decode(-1687391361, byteArrayOf(), -1969662509, 808725481, false)
        )
    }

    /**
     * Optional: null when there are no arguments or the key is absent.
     */
    val bizPayParams: PartnerBase? by lazy {
        arguments?.run {
            val key = StringDecoder.decode(134507225, byteArrayOf(), -1031788403, -226173327, -1689678120, false)
            if (Build.VERSION.SDK_INT >= 33)
                getParcelable(key, PartnerBase::class.java)
            else
                getParcelable<PartnerBase>(key)
        }
    }

    private val flagArgument: Boolean by lazy {
        arguments?.getBoolean(StringDecoder.decode(-54663218, -1253538879, byteArrayOf(), -2090030900, false))
            ?: false
    }

    /**
     * Lazy so the controller is built only after attach, when requireActivity can succeed.
     */
    private val customViewFullscreenController: CustomViewFullscreenController by
        lazy { CustomViewFullscreenController(requireActivity()) }

    /**
     * Built disabled, so it takes back presses only after isEnabled is set to true.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Order matters. The two web-type branches win first, so for those types the custom
            // view and fullscreen state are never checked, and a custom view is handled before the
            // fullscreen controller.
            when {
                webType == WebType.BizPayPartner -> {
                    handleBizPayBackEvent()
                }

                webType == WebType.ZeroPayPopUp -> {
                    this@WebFragment.getHostActivity()?.handleBack()
                }

                customViewCallback != null -> {
                    customViewCallback?.withActiveView { showCustomViewFullscreen(this@WebFragment, it) }
                    // Cleared after use so the next back press falls through to the later
                    // branches.
                    customViewCallback = null
                }

                customViewFullscreenController.isFullscreen() -> {
                    customViewFullscreenController.onHideCustomView()
                }
                else -> {
                    viewModel.onBackPressed()
                }
            }
        }

        // Removes the given view from the web view's parent and puts the window back into its
        // normal, non-fullscreen state.
        private fun showCustomViewFullscreen(fragment: WebFragment, view: View) {
            val webViewParent = fragment.webView.parent as ViewGroup
            webViewParent.removeView(view)
            // layoutInDisplayCutoutMode only exists from API 28.
            if (Build.VERSION.SDK_INT >= 28
            ) {
                fragment.activity?.window?.attributes?.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
            // 전체화면 플래그 해제
            fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            // Clearing both flags brings the status bar back.
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * A val with no initializer, so the init block must assign it exactly once.
     */
    private val camActivityResultLauncher: ActivityResultLauncher<Intent>

    init {
        // Observes the fragment lifecycle rather than the view lifecycle, yet the handlers touch
        // webView and binding, so both must be usable whenever these events fire.
        lifecycle.addObserver(LifecycleEventObserver { logSource, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    Timber.d("ON_START (${debugLabel})")
                }

                Lifecycle.Event.ON_RESUME -> {
                    // Runs on every resume. It is also where a missing start URL argument first
                    // throws.
                    viewModel.setEvidenceScreenInfo(startUrl)
                    Timber.d("ON_RESUME (${debugLabel})")
                    viewModel.sendPluginEvent(EventFactory.LifecycleEvent.resumeStatus())
                    when {
                        webType == WebType.Chatbot -> {
                            // The chatbot web view is resumed only while it sits in this
                            // fragment's container. If it has been moved to another parent, it is
                            // left alone.
                            if (webView.parent == binding.webContainer) {
                                webView.onResume()
                            }
                        }

                        webType == WebType.MainPod -> {
                            webView.onResume()
                            // Refreshes the dock bar's favorite and recent menus each time the
                            // main pod comes back. This does nothing outside MainActivity.
                            dockBarViewModel?.getFavoriteAndRecentMenuListData()
                        }

                        else -> {}

                    }
                    customViewCallback?.resume()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    Timber.d("ON_PAUSE (${debugLabel})")
                    viewModel.sendPluginEvent(EventFactory.LifecycleEvent.pauseStatus())
                    when {
                        webType == WebType.Chatbot -> {
                            if (webView.parent == binding.webContainer) {
                                webView.onPause()
                            }
                        }

                        webType == WebType.MainPod -> {
                            webView.onPause()
                        }

                        else -> {}
                    }
                    // 후면이면 back 못하게 막아줌
                    onBackPressedCallback.isEnabled = false

                    // The custom view is paused after back handling is disabled, so a back press
                    // cannot reach it while it is paused.
                    customViewCallback?.pauseView()
                }

                else -> {}
            }
        })
        // Assigned last in init, after the observer is added, which satisfies the val's single
        // assignment.
        camActivityResultLauncher = camActivityResult()
    }

}
