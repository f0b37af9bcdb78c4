/*
 * Shows a barcode scanner screen and hands one CaptureResult back to the caller through
 * appNavController.finishWithResult. onInitView blocks the back button, wires the close button,
 * then suspends on the injected permission checker. If the check passes, setupBarcodeView
 * registers a BarcodeCallback and starts the view; if it fails, the screen finishes with Idle.
 * onResume and onPause start and stop the view. A scan goes to handleBarcodeResult, which parses
 * the text with args.source and finishes with Success, or with Cancelled when the text is null or
 * empty.
 */
package com.dalridex.oqf.app.feature.smartpass.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import unnamed.CallDispatcher
import unnamed.CaptureResult
import unnamed.DispatchTable
import unnamed.NfcCaptureArgs
import unnamed.NfcCaptureBarcodeBinding
import unnamed.ResultParser
import unnamed.StringDecoder
import unnamed.SuspendBooleanChecker

@AndroidEntryPoint
class NfcCaptureBarcodeActivity : Hilt_NfcCaptureBarcodeActivity<NfcCaptureBarcodeBinding>() {

    companion object {
        @JvmField
        val ARGS_KEY: String = StringDecoder.decodeStringB(72438407, byteArrayOf(), -1284070457, 1705090809, false)

        @JvmField
        val RESULT_KEY: String = StringDecoder.decodeStringC(704659702, -100325841, byteArrayOf(), 707304763, false)
    }

    @Inject
    @Named("perm.camera.SMART.PASS")
    lateinit var requirePermission: SuspendBooleanChecker

    // Swallows back presses while the scanner is shown
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // The empty body consumes the press, so the screen closes only through
        // finish(CaptureResult).
        override fun handleOnBackPressed() {}
    }

    /**
     * The lazy read runs on the first scan, so a missing extra throws IllegalArgumentException
     * from requireNotNull then, not at launch.
     */
    private val args: NfcCaptureArgs by lazy {
        val parcelable: NfcCaptureArgs? = intent?.let {
            // API 33 and above use the typed overload, and older releases use the deprecated
            // untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(ARGS_KEY, NfcCaptureArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra(ARGS_KEY)
            }
        }
        requireNotNull(parcelable) { StringDecoder.decodeStringD(-745393407, 989722470, byteArrayOf(), false) }
    }

    override val bindingInflater: (LayoutInflater) -> NfcCaptureBarcodeBinding = NfcCaptureBarcodeBinding::inflate

    override fun onCollectUiEvent() {}

    override fun onCollectUiState() {}

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.closeButton.setOnClickListener { finish(CaptureResult.Empty) }
        // lifecycleScope cancels this coroutine if the activity is destroyed while checkEnabled is
        // still suspended.
        lifecycleScope.launch {
            if (requirePermission.checkEnabled()) setupBarcodeView() else finish(CaptureResult.Idle)
        }
    }

    override fun onPause() {
        super.onPause()
        stopCamera()
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }

    /**
     * This private overload of Activity.finish puts the result under RESULT_KEY before handing the
     * bundle to the nav controller.
     */
    private fun finish(captureResult: CaptureResult) {
        val bundle = Bundle()
        bundle.putParcelable(RESULT_KEY, captureResult)
        appNavController.finishWithResult(bundle)
    }

    private fun handleBarcodeResult(result: BarcodeResult) {
        stopCamera()
        val text = result.text
        // Both null and "" give Cancelled, and any other text gives Success.
        val captureResult: CaptureResult = if (text.isNullOrEmpty()) {
            CaptureResult.Cancelled
        } else {
            // When parse returns null, Success carries the decoded fallback string instead.
            CaptureResult.Success(
                ResultParser.Default.parse(text, args.source)
                    ?: StringDecoder.decodeStringA(byteArrayOf(), 197640454, -893246620, 1276822091, false)
            )
        }
        finish(captureResult)
    }

    private fun setupBarcodeView() {
        val cameraSettings = binding.barcodeView.cameraSettings
        // This passes true under codeSetCameraFlag to the camera settings before the callback is
        // registered and the view is started.
        CallDispatcher.invokeByCode(cameraSettings, CallDispatcher.codeSetCameraFlag, arrayOf<Any>(true))
        val callback = object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                handleBarcodeResult(result)
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
        }
        // The callback forwards every barcodeResult to handleBarcodeResult and ignores
        // possibleResultPoints.
        DispatchTable.invokeByCode(binding.barcodeView, DispatchTable.codeDecode, arrayOf<Any>(callback))
        startCamera()
    }

    private fun startCamera() {
        DispatchTable.invokeByCode(binding.barcodeView, DispatchTable.codeStart, arrayOf<Any>())
    }

    private fun stopCamera() {
        DispatchTable.invokeByCode(binding.barcodeView, DispatchTable.codeStop, arrayOf<Any>())
    }
}
