/*
 * Runs a payment screen that scans a merchant QR code through the camera and shows the user's own
 * QR code and barcode under tabs, all driven by a view model shared with the host activity. Setup
 * binds the layout, arms a single-shot barcode decoder and starts the first payment flow; resume
 * and pause start and stop the camera. The view model sends one-off events that control the
 * camera, restart or close the flow, and payment results that are passed to the result visitor.
 * Tab and size state flows switch between the scan layout and the code layout and toggle the code
 * image sizes.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.zxing.ResultPoint
import com.dalridex.oqf.R
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ColorResolver
import unnamed.FragmentHelper
import unnamed.Request
import unnamed.StringDecoder
import unnamed.SuspendBooleanChecker
import unnamed.TabState
import unnamed.ZeroPayPaymentBinding
import unnamed.ZeroPayPaymentUiEvent
import unnamed.collectRepeatOnStarted
import unnamed.dpNumberToPx

@AndroidEntryPoint
class ZeroPayPaymentFragment : Hilt_ZeroPayPaymentFragment<ZeroPayPaymentBinding>() {

    /**
     * Scoped to the activity, so the view model outlives this fragment; that is why onDestroy must
     * stop the CPM payment explicitly.
     */
    override val viewModel by activityViewModels<ZeroPayPaymentViewModel>()

    override val bindingInflater: (LayoutInflater) -> ZeroPayPaymentBinding
        get() = ZeroPayPaymentBinding::inflate

    /**
     * Selected tabs get the SB text style and gray_700 colour, unselected ones the M style and
     * gray_600; isSelected is also set so any selector state on the view follows the same flag.
     */
    private fun TextView.setTabTextStyle(selected: Boolean) {
        if (selected) {
            setTextAppearance(com.dalridex.oqf.uicomponent.R.style.Hana1QText_H_19_SB)
            setTextColor(ColorResolver.getColor(requireContext(), com.dalridex.oqf.uicomponent.R.color.text_t_gray_700))
        } else {
            setTextAppearance(com.dalridex.oqf.uicomponent.R.style.Hana1QText_H_19_M)
            setTextColor(ColorResolver.getColor(requireContext(), com.dalridex.oqf.uicomponent.R.color.text_t_gray_600))
        }
        isSelected = selected
    }

    /**
     * Pads the root by the system bar insets and returns CONSUMED, so child views do not apply the
     * same insets a second time.
     */
    private fun setUpEdgeToEdgePadding() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        Timber.d(StringDecoder.decode(1171965247, 2074225404, -105431555, byteArrayOf(), 2108491107, false))
        setUpEdgeToEdgePadding()
        binding.bindViewModel(viewModel)

        // setting barcode
        binding.barcodeView.cameraSettings.setAutoFocusEnabled(true)
        val callback = object : BarcodeCallback {

            override fun barcodeResult(result: BarcodeResult) {
                Timber.d("barcodeResult >>> result.text=${result.text}")
                // A result with null text is ignored and the camera keeps running; otherwise the
                // camera and keep-screen-on flag are released before the text reaches the view
                // model.
                if (result.text != null) {
                    stopCamera()
                    viewModel.onQrcodeScanResult(result.text)
                }
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            }
        }
        binding.barcodeView.decodeSingle(callback)

        // Permission checks suspend, so they run in a coroutine; without permission the preview is
        // never resumed and only a toast is shown.
        lifecycleScope.launch {
            if (requirePermission.checkEnabled()) {
                binding.barcodeView.resume()
            } else {
                val error = getString(R.string.zero_pay_no_camera_permission)
                showToast(error)
            }
        }

        Timber.d(StringDecoder.decode(-1561048540, byteArrayOf(), 385652243, false))
        // Starts the first payment flow; a Reset event calls this same method again to restart it.
        viewModel.initZeroPay()
    }

    override fun onResume() {
        Timber.d(StringDecoder.decode(-2097804441, -2099002207, byteArrayOf(), 1466346828, -1656323683, false))
        super.onResume()
        // Re-checks on every resume, so the camera and keep-screen-on flag only come back while
        // the checker reports it available.
        lifecycleScope.launch {
            if (requirePermission.checkAvailable()) {
                startCamera()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startCamera in onResume so the camera and keep-screen-on flag are not held
        // while the screen is in the background.
        stopCamera()
    }

    /**
     * Injected by Hilt before onInitViews and onResume run, which is what makes the lateinit
     * access in those methods valid.
     */
    @Inject
    @Named("perm.zeropay.PAYMENT")
    lateinit var requirePermission: SuspendBooleanChecker

    private fun startCamera() {
        Timber.i(StringDecoder.decode(729200766, -1697806307, byteArrayOf(), -1077905033, 1842792421, false))

        binding.barcodeView.resume()
        // Keeps the display awake while scanning; stopCamera clears the same flag.
        this.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun stopCamera() {
        binding.barcodeView.pause()
        this.requireActivity().window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        Timber.i(StringDecoder.decode(1546490295, -1396253824, byteArrayOf(), false))
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, ending the CPM payment in the shared
        // view model that would otherwise keep running.
        viewModel.stopCpmPayment()
    }

    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("uiEvent Received $it")

            when (it) {
                // These two events only resume or pause the preview and leave the keep-screen-on
                // flag unchanged, unlike startCamera and stopCamera.
                ZeroPayPaymentUiEvent.ResumeCamera -> binding.barcodeView.resume()
                ZeroPayPaymentUiEvent.PauseCamera -> binding.barcodeView.pause()
                ZeroPayPaymentUiEvent.StartCpmPayment -> viewModel.startCpmPayment()
                // The safe call skips the request when no result visitor is found; Close and
                // Finished send the same Request.Ready, and Finished also stops the camera first.
                ZeroPayPaymentUiEvent.Close -> FragmentHelper.getResultVisitor(this)?.visitRequest(
                    Request.Ready
                )

                is ZeroPayPaymentUiEvent.Reset -> {
                    Timber.e(StringDecoder.decode(-1506176479, 652133744, 1821431189, byteArrayOf(), 1849937499, false))
                    viewModel.initZeroPay()
                }

                ZeroPayPaymentUiEvent.Finished -> {
                    stopCamera()
                    FragmentHelper.getResultVisitor(this)?.visitRequest(Request.Ready)
                }
            }
        }

        viewModel.cpmPaymentResult.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("Received cpm payment result. $it")

            // CPM results go to visitCallResult while MPM results below go to visitNotice, so the
            // two result kinds reach different handlers.
            FragmentHelper.getResultVisitor(this)?.visitCallResult(it)
        }

        viewModel.mpmPaymentResult.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.d("Received Mpm payment result. $it")

            FragmentHelper.getResultVisitor(this)?.visitNotice(it)
        }
    }

    override fun onCollectUiState() {
        // A null value means nothing to apply yet, and a timed-out state leaves the sizes as they
        // are.
        viewModel.qrCodeSizeState.collectRepeatOnStarted(this) {
            if (it == null) {
                return@collectRepeatOnStarted
            }

            val lastState = viewModel.isTimeout.value
            if (lastState) {
                return@collectRepeatOnStarted
            }

            val actionRequired = it

            // The Boolean only chooses the accessibility hint; the size change below is a toggle
            // based on the current size, not on this value.
            if (actionRequired) {
                binding.secondLogoImage.contentDescription =
                    getString(R.string.zero_pay_qr_code_double_tap_for_reduce)
            } else {
                binding.secondLogoImage.contentDescription =
                    getString(R.string.zero_pay_qr_code_double_tap_for_expand)
            }
            val layoutParams = binding.secondLogoImage.layoutParams
            Timber.e("qrcode layoutParams before height =" + layoutParams.height)
            // Swaps between 137dp and 176dp: a current height of 137dp becomes 176 - 137 + 137 =
            // 176dp, and 176dp becomes 176 - 176 + 137 = 137dp. This only works if the size starts
            // at one of those two values, which the QrCode and Barcode tab branches set to 137dp.
            layoutParams.height = 176.dpNumberToPx() - layoutParams.height + 137.dpNumberToPx()
            Timber.e("qrcode layoutParams after height =" + layoutParams.height)
            Timber.e("qrcode layoutParams before width =" + layoutParams.width)
            layoutParams.width = 176.dpNumberToPx() - layoutParams.width + 137.dpNumberToPx()
            Timber.e("qrcode layoutParams after width =" + layoutParams.width)
            binding.secondLogoImage.layoutParams = layoutParams
        }

        viewModel.barCodeSizeState.collectRepeatOnStarted(this) {
            if (it == null) {
                return@collectRepeatOnStarted
            }

            val lastState = viewModel.isTimeout.value
            if (lastState) {
                return@collectRepeatOnStarted
            }

            val actionRequired = it

            if (actionRequired) {
                binding.barcodeImage.contentDescription =
                    getString(R.string.zero_pay_qr_code_double_tap_for_reduce)
            } else {
                binding.barcodeImage.contentDescription =
                    getString(R.string.zero_pay_qr_code_double_tap_for_expand)
            }
            val layoutParams = binding.barcodeImage.layoutParams
            Timber.e("barcodeItem layoutParams before height =" + layoutParams.height)
            // Same swap for the barcode, between 80dp and 120dp: 80dp becomes 120 - 80 + 80 =
            // 120dp, and 120dp becomes 80dp. The Idle and Loading branches reset it to 80dp.
            layoutParams.height = 120.dpNumberToPx() - layoutParams.height + 80.dpNumberToPx()
            Timber.e("barcodeItem layoutParams after height =" + layoutParams.height)
            binding.barcodeImage.layoutParams = layoutParams
        }

        viewModel.currentSelectedTabState.collectRepeatOnStarted(this) {
            Timber.e("currentSelectedTabState >>>> $it")
            // The radius passed to setupWith is 1.5 on Android 12 (S) and later and 9 on older
            // versions; setBlurRadius(8F) is then applied on the returned builder in both blur
            // branches.
            val blurRadius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                1.5F
            } else {
                9F
            }
            when (it) {
                // Idle and Loading highlight titleText, show containerLayout, hide bottomLayout
                // and reset the barcode to 80dp; they differ only in whether blurView is blurred.
                TabState.Idle -> {
                    binding.titleText.setTabTextStyle(true)
                    binding.firstLabel.setTabTextStyle(false)

                    binding.containerLayout.visibility = View.VISIBLE

                    val layoutParams = binding.barcodeImage.layoutParams
                    layoutParams.height = 80.dpNumberToPx()
                    binding.barcodeImage.layoutParams = layoutParams

                    binding.blurView.setBlurEnabled(false)
                    binding.bottomLayout.visibility = View.GONE
                }

                TabState.Loading -> {
                    binding.titleText.setTabTextStyle(true)
                    binding.firstLabel.setTabTextStyle(false)

                    binding.containerLayout.visibility = View.VISIBLE

                    binding.bottomLayout.visibility = View.GONE

                    val layoutParams = binding.barcodeImage.layoutParams
                    layoutParams.height = 80.dpNumberToPx()
                    binding.barcodeImage.layoutParams = layoutParams

                    binding.blurView.setupWith(
                        binding.blurTarget,
                        blurRadius,
                        true
                    ).setBlurRadius(8F).setBlurEnabled(true)
                }

                // QrCode and Barcode highlight firstLabel, hide containerLayout, show bottomLayout
                // and reset the QR image to 137×137dp; only Barcode blurs secondBlurView.
                TabState.QrCode -> {
                    binding.titleText.setTabTextStyle(false)
                    binding.firstLabel.setTabTextStyle(true)

                    binding.containerLayout.visibility = View.GONE

                    binding.secondBlurView.setBlurEnabled(false)

                    binding.bottomLayout.visibility = View.VISIBLE

                    // Assigning the layout params back is what makes the view re-layout with the
                    // new size; changing the fields alone would not.
                    binding.secondLogoImage.layoutParams = binding.secondLogoImage.layoutParams.apply {
                        Timber.e("TabGroup.QrCode qrcode layoutParams before height =" + this.height)
                        this.height = 137.dpNumberToPx()
                        Timber.e("TabGroup.QrCode qrcode layoutParams after height =" + this.height)
                        Timber.e("TabGroup.QrCode qrcode layoutParams before width =" + this.width)
                        this.width = 137.dpNumberToPx()
                        Timber.e("TabGroup.QrCode qrcode layoutParams after width =" + this.width)
                    }
                }

                TabState.Barcode -> {
                    binding.titleText.setTabTextStyle(false)
                    binding.firstLabel.setTabTextStyle(true)

                    binding.containerLayout.visibility = View.GONE

                    binding.bottomLayout.visibility = View.VISIBLE

                    binding.secondLogoImage.layoutParams = binding.secondLogoImage.layoutParams.apply {
                        Timber.e("TabGroup.QrCode qrcode layoutParams before height =" + this.height)
                        this.height =  137.dpNumberToPx()
                        Timber.e("TabGroup.QrCode qrcode layoutParams after height =" + this.height)
                        Timber.e("TabGroup.QrCode qrcode layoutParams before width =" + this.width)
                        this.width =  137.dpNumberToPx()
                        Timber.e("TabGroup.QrCode qrcode layoutParams after width =" + this.width)
                    }

                    binding.secondBlurView.setupWith(
                        binding.secondBlurTarget,
                        blurRadius,
                        true
                    ).setBlurRadius(8F).setBlurEnabled(true)
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; all the screen's state comes from the activity-scoped view model.
         */
        fun newInstance(): ZeroPayPaymentFragment {
            return ZeroPayPaymentFragment()
        }
    }
}
