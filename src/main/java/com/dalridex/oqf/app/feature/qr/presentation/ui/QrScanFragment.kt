/*
 * Runs a camera barcode scanner and routes one decoded result according to the scan type carried
 * in the fragment arguments as JSON. Setup runs in a coroutine: it first awaits a permission
 * check, then sets up the decoder and asks for a single decode. With QR_SCAN the text goes to the
 * state listener. With QR_SCAN_OUT_LINK a bottom sheet shows it and resumes the preview when
 * dismissed. The barcode view pauses and resumes with the fragment lifecycle, and tapping the
 * scanner area reports Idle.
 */
package com.dalridex.oqf.app.feature.qr.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.FragmentPermissionHost
import unnamed.PermissionCallbacksImpl
import unnamed.QrScanBinding
import unnamed.RequiredPermissionChecker
import unnamed.STLbgcz
import unnamed.ScanResult
import unnamed.SuspendBooleanChecker
import unnamed.stateListenerLocator

@AndroidEntryPoint
internal class QrScanFragment : BaseFragment<QrScanBinding>() {

    /**
     * Parses the arguments JSON into QrScanData on first access, which happens at the first
     * decoded barcode. If the argument is absent, a fallback string is parsed instead. Malformed
     * JSON makes decodeFromString throw at that moment.
     */
    private val qrScanData: QrScanData by lazy {
        val json =
            arguments?.getString(ARG_KEY)
                ?: STLbgcz.STLbgdm(byteArrayOf(), 1565330941, -1906534269, false)
        Json.decodeFromString<QrScanData>(json)
    }

    /**
     * Handed to decodeSingle, so it receives at most one result per decode request.
     */
    private val callback =
        object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                Timber.d(
                    "barcodeResult >>> result.text = ${result?.text}",
                )
                // A null result or null text returns before pausing, so the preview keeps running.
                val text = result?.text ?: return
                // Pauses the camera before routing, so nothing else is captured while the listener
                // or the sheet handles this text.
                binding.barcodeView.pause()
                when (qrScanData.type) {
                    QrScanType.QR_SCAN -> {
                        // stateListenerLocator can return null; the result is then dropped and the
                        // view stays paused.
                        stateListenerLocator()?.onStateChanged(
                            ScanResult.QrCodeSuccess(
                                result = text,
                            ),
                        )
                    }

                    QrScanType.QR_SCAN_OUT_LINK -> {
                        QrScanOutLinkBottomSheetFragment.newInstance(
                            data = QrScanOutLinkData(result = text),
                        ).apply {
                            // Resumes the camera preview that was paused above, once the sheet
                            // goes away.
                            setOnDismiss { this@QrScanFragment.binding.barcodeView.resume() }
                            show(
                                this@QrScanFragment.parentFragmentManager,
                                STLbgcz.STLbgdw(-1285894812, 1816255147, 2134847973, byteArrayOf(), -258304651, false),
                            )
                        }
                    }
                }
            }

            // Candidate points are ignored, so no intermediate feedback is drawn.
            override fun possibleResultPoints(resultPoints: List<ResultPoint>?) {}
        }

    override val bindingInflater: (LayoutInflater) -> QrScanBinding
        get() = QrScanBinding::inflate

    override fun onCollectUiState() = Unit

    override fun onCollectUiEvent() = Unit

    /**
     * Assigned only inside the coroutine in onInitViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cameraChecker: SuspendBooleanChecker

    override fun onDestroyView() {
        // Stops decoding before super.onDestroyView() runs, so the callback is not invoked after
        // the view is torn down.
        binding.barcodeView.barcodeView.stopDecoding()
        super.onDestroyView()
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        // The permission check suspends, so it runs in lifecycleScope. When checkEnabled is false,
        // the listener gets Closed and the scanner is never configured.
        lifecycleScope.launch {
            cameraChecker = provideRequiredCameraPermission()
            if (cameraChecker.checkEnabled().not()) {
                stateListenerLocator()?.onStateChanged(ScanResult.Closed)
                return@launch
            }

            binding.barcodeView.apply {
                barcodeView.cameraSettings.apply {
                    isContinuousFocusEnabled = true
                }
                // Decoding accepts every listed 1D and 2D format, so QR_SCAN also reports non-QR
                // barcodes such as EAN_13.
                barcodeView.decoderFactory =
                    DefaultDecoderFactory(
                        listOf(
                            BarcodeFormat.AZTEC,
                            BarcodeFormat.CODABAR,
                            BarcodeFormat.CODE_93,
                            BarcodeFormat.CODE_128,
                            BarcodeFormat.DATA_MATRIX,
                            BarcodeFormat.EAN_8,
                            BarcodeFormat.EAN_13,
                            BarcodeFormat.ITF,
                            BarcodeFormat.MAXICODE,
                            BarcodeFormat.PDF_417,
                            BarcodeFormat.RSS_14,
                            BarcodeFormat.RSS_EXPANDED,
                            BarcodeFormat.UPC_A,
                            BarcodeFormat.UPC_E,
                            BarcodeFormat.UPC_EAN_EXTENSION,
                            // 2차원 바코드
                            BarcodeFormat.QR_CODE,
                            BarcodeFormat.CODE_39,
                        ),
                    )
                // Decoding starts only here, after the permission passes and the settings are
                // applied.
                decodeSingle(callback)
            }
        }

        // 뷰 인셋 처리
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Runs on each inset dispatch and sets the system bar top inset as the content margin.
            // The insets are returned unconsumed, so other views still receive them.
            binding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = top
            }
            insets
        }

        // Tapping the scanner area reports Idle, whether or not a code was read.
        binding.scannerLayout.setOnClickListener {
            stateListenerLocator()?.onStateChanged(ScanResult.Idle)
        }
    }

    /**
     * Builds a checker for a single permission name, hosted by this fragment. requireContext
     * throws if the fragment is not attached when this is called.
     */
    private fun provideRequiredCameraPermission(): SuspendBooleanChecker {
        return RequiredPermissionChecker(
            FragmentPermissionHost(this),
            arrayOf(STLbgcz.STLbgdu(-897205775, byteArrayOf(), 1626070984, 1036771547, -664445581, false)),
            callbacks =
                PermissionCallbacksImpl(
                    requireContext(),
                    parentFragmentManager,
                ),
        )
    }

    override fun onPause() {
        super.onPause()
        // Pauses the camera whenever the fragment leaves the foreground.
        binding.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera preview on every return to the foreground.
        binding.barcodeView.resume()
    }

    companion object {
        @JvmField
        val ARG_KEY: String = STLbgcz.STLbgdv(-1426867495, -602180871, byteArrayOf(), 456687869, 588969807, false)

        /**
         * Stores the JSON-encoded data in a fresh arguments Bundle, which the lazy qrScanData
         * property parses back when first used.
         */
        fun newInstance(qrScanData: QrScanData): QrScanFragment {
            return QrScanFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(
                            STLbgcz.STLbgdn(1774433626, byteArrayOf(), -1240215863, false),
                            Json.encodeToString(qrScanData),
                        )
                    }
            }
        }
    }
}
