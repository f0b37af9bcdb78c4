/*
 * Navigation events move along two paths: opening external or government-benefit web screens goes
 * through the app navigation controller, and their dismiss or close events go to the host view
 * model. View events drive a QR code controller that is kept in `customViewCallback` across
 * events. Show creates that controller on first use, attaches its view beside `webView` and
 * switches the window to full screen. Hide detaches the view and reverses those window changes.
 * `webView` must be assigned before any Show or Hide callback runs, because both read its parent.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.Destination
import unnamed.EventFactory
import unnamed.ExternalWebContract
import unnamed.FragmentWebBinding
import unnamed.GovBenefitWebContract
import unnamed.ItemActionListener
import unnamed.QrCodeArg
import unnamed.QrCodeController

/*
 * Web screen fragment. It routes external-web, view and government-benefit
 * events to the app navigation controller, the host view model and the QR
 * code controller, and adjusts the window flags of the hosting activity.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    /**
     * The parent of this view must be a `ViewGroup`, since the QR view is added to and removed
     * from it.
     */
    lateinit var webView: Hana1QWebView

    /**
     * Stays null until the first Show, so a Hide or Destroy that arrives earlier does nothing
     * because of the safe calls.
     */
    var customViewCallback: QrCodeController? = null

    private fun handleExternalWeb(event: Destination.ExternalEvent) {
        // Open starts the external web screen for a result with an empty result handler, and
        // Dismissed hands the event to the host view model.
        when (event) {
            is Destination.ExternalEvent.Open -> appNavController.navigateForResult(ExternalWebContract(), event.args) { result -> }
            is Destination.ExternalEvent.Dismissed -> hostViewModel.sendExternalWebCloseEvent(event)
        }
    }

    private fun handleGLNEvent(event: Destination.ViewEvent) {
        when (event) {
            // The controller passes the QR view back to this callback, which detaches it from the
            // web view's parent.
            Destination.ViewEvent.Hide -> customViewCallback?.hide { view ->
                val viewGroup = webView.parent as ViewGroup
                viewGroup.removeView(view)

                // Undo the window changes made while the QR view was shown
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The display cutout mode exists only from API 28, so this step is skipped on
                    // older devices.
                    activity?.window?.attributes?.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                }

                // These three calls undo, flag by flag, the three flag changes made in
                // `onViewClick`.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Destination.ViewEvent.Destroy -> customViewCallback?.destroy()
            is Destination.ViewEvent.Show -> {
                // An existing controller is reused, so repeated Show events share one instance.
                if (customViewCallback == null) {
                    customViewCallback = QrCodeController()
                }
                customViewCallback?.show(requireContext(), QrCodeArg(event.qrFullScreenYn, event.qrReadYn, event.msg, event.height, event.headerTitle), object : ItemActionListener {

                    override fun onViewClick(view: View) {
                        val viewGroup = webView.parent as ViewGroup

                        Timber.d("indexOfChild=${viewGroup.indexOfChild(view)}")
                        // `indexOfChild` returns -1 when the view is not a child, so the view is
                        // added at most once.
                        if (viewGroup.indexOfChild(view) == -1) {
                            viewGroup.addView(view)
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            activity?.window?.attributes?.layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        }

                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

                        // QR 스캔 시 상태바 색 처리
                        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }

                    // Messages from the QR view reach the fragment's view model as plugin events.
                    override fun onMessage(message: String) {
                        viewModel.sendPluginEvent(EventFactory.PluginEvent.message(message))
                    }

                    override fun onClose() {
                        viewModel.sendPluginEvent(EventFactory.PluginEvent.close())
                    }

                    override fun onRefresh() {
                        viewModel.sendPluginEvent(EventFactory.PluginEvent.refresh())
                    }
                })
            }
        }
    }

    /**
     * Open hands the event's own `onResult` to the navigation controller, and Close goes to the
     * host view model.
     */
    private fun handleGovBenefitWeb(event: Destination.ChannelOp) {
        when (event) {
            is Destination.ChannelOp.Open -> appNavController.navigateForResult(
                GovBenefitWebContract(),
                event.args,
                onResult = event.onResult
            )
            is Destination.ChannelOp.Close -> hostViewModel.sendGovBenefitCloseEvent(event)
        }
    }
}
