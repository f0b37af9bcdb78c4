/*
 * Scans a QR code with the device camera and reports one outcome to the parent fragment manager as
 * a fragment result. When a code is decoded, the callback pauses the camera, builds an
 * authentication request from the activity-scoped flow view model and passes the scanned text to
 * IssuanceQrScanViewModel. That view model's UI events then either publish a success or failure
 * result and close the fragment, or show a dialog that resumes scanning. The root view starts
 * fully transparent, appears once the camera reports candidate points or an error, and is hidden
 * again on pause.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceQrScanViewModel
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentIssuanceQrScanBinding
import unnamed.Logger
import unnamed.QrAuthRequest
import unnamed.QrScanUiEvent
import unnamed.STLbgcz
import unnamed.UiText
import unnamed.collectRepeatOnStarted
import unnamed.resolveString
import unnamed.setOnSingleClickListener
import unnamed.uiText

@AndroidEntryPoint
class IssuanceQrScanFragment : Hilt_IssuanceQrScanFragment() {
    /**
     * Fragment-scoped; receives authenticateQr calls and emits the QrScanUiEvent values collected
     * in observeUiEvent.
     */
    private val viewModel: IssuanceQrScanViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with the rest of the flow; getAuthRequest reads its current
     * qrScanAuthRequest value.
     */
    private val sharedViewModel: MobileIdFlowViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks that can arrive late read
     * _binding with safe calls instead of binding.
     */
    private var _binding: FragmentIssuanceQrScanBinding? = null
    /**
     * Lets revealCameraContent post the alpha change once per visible period; onPause clears it so
     * the next resume can reveal again.
     */
    private var cameraRevealed: Boolean = false
    /**
     * Set by the first publishResult call and never cleared, so every later call on this instance
     * is ignored.
     */
    private var resultPublished = false
    private val binding: FragmentIssuanceQrScanBinding get() = _binding!!
    /**
     * Continuous decode callback. When text is decoded, it pauses the preview so no further
     * results arrive while authentication runs. If the flow view model has no complete request, it
     * publishes the raw code with a status from STLbgcz and closes instead of authenticating.
     */
    private val scanCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            // A null result or null text ends the callback without pausing, so decoding goes on.
            val qrCode = result?.text ?: return
            Logger.log(String.format(STLbgcz.STLbgdp(byteArrayOf(), 704864839, 2060063005, -2061668949, false), qrCode))
            binding.barcodeView.pause()
            val authRequest = getAuthRequest()
            if (authRequest == null) {
                publishResult(STLbgcz.STLbgdq(217701164, byteArrayOf(), 1801204431, 1508923486, false), qrCode)
                closeCurrentFragment()
                return
            }
            viewModel.authenticateQr(authRequest, qrCode)
        }

        // Candidate points mean frames are being analysed, so the preview is live and the content
        // can be shown.
        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
            revealCameraContent()
        }
    }
    private val cameraStateListener = object : CameraPreview.StateListener {
        override fun previewSized() = Unit

        override fun previewStarted() = Unit

        override fun previewStopped() = Unit

        // Reveals on a camera error too, so the screen and its close button do not stay invisible
        // when the camera fails.
        override fun cameraError(error: Exception) {
            revealCameraContent()
        }

        override fun cameraClosed() = Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentIssuanceQrScanBinding.inflate(inflater, container, false)
        // Starts transparent so nothing shows until revealCameraContent sets alpha to 1.
        binding.root.alpha = 0f
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the camera and decoding before the binding is released.
        binding.barcodeView.pause()
        binding.barcodeView.stopDecoding()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hides the content and resets cameraRevealed, so after onResume the view stays transparent
     * until the camera again reports points or an error.
     */
    override fun onPause() {
        cameraRevealed = false
        binding.root.alpha = 0f
        binding.barcodeView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowInsets(binding.root)
        observeUiEvent()

        // Closing publishes a cancelled status; if a result was already published, the fragment
        // only closes.
        binding.closeButton.setOnSingleClickListener {
            publishResult(STATUS_CANCELLED)
            closeCurrentFragment()
        }
        setupScanner()
    }

    /**
     * Copies the shared request into a new QrAuthRequest and puts a STLbgcz string in place of
     * each null field. It returns null when any of the three fields is blank, which makes the scan
     * callback publish the raw code instead of authenticating.
     */
    private fun getAuthRequest(): QrAuthRequest? {
        val authRequest = sharedViewModel.qrScanAuthRequest.value
        val orgCode = authRequest?.orgCode
            ?: STLbgcz.STLbgdp(byteArrayOf(), -300827009, -242046945, -1851214178, false)
        val faceEnrollTranId = authRequest?.faceEnrollTranId
            ?: STLbgcz.STLbgdp(byteArrayOf(), -300827009, -242046945, -1851214178, false)
        val fidoRegTranId = authRequest?.fidoRegTranId
            ?: STLbgcz.STLbgdp(byteArrayOf(), -300827009, -242046945, -1851214178, false)

        // All three identifiers must be non-blank; for example, a request with an orgCode but a
        // whitespace-only fidoRegTranId gives null.
        if (orgCode.isBlank() || faceEnrollTranId.isBlank() || fidoRegTranId.isBlank()) return null

        return QrAuthRequest(
            orgCode = orgCode,
            faceEnrollTranId = faceEnrollTranId,
            fidoRegTranId = fidoRegTranId,
        )
    }

    private fun observeUiEvent() {
        // Each event ends in closeCurrentFragment unless it returns early. That happens for a
        // session-expiry code handled by handleServerSessionExpiredIfNeeded, and for a failure
        // that asks for a dialog, where the fragment stays open for another scan.
        viewModel.uiEvent.collectRepeatOnStarted(this) { event ->
            when (event) {
                is QrScanUiEvent.QrAuthSuccess -> {
                    publishResult(
                        status = STLbgcz.STLbgdq(-304070395, byteArrayOf(), 201402510, 318217655, false),
                        payloadJson = event.payloadJson,
                    )
                }

                is QrScanUiEvent.QrAuthFailure -> {
                    if (handleServerSessionExpiredIfNeeded(event.code)) return@collectRepeatOnStarted
                    if (event.showDialog) {
                        showInvalidQrDialog(event.dialogMessage)
                        return@collectRepeatOnStarted
                    }
                    // The UiText is resolved to a plain string because the result bundle carries
                    // strings; the same text goes into both errorMessage and message.
                    val rawMessage = event.dialogMessage.resolveString(requireContext())
                    publishResult(
                        status = STLbgcz.STLbgdq(571687092, byteArrayOf(), -493949546, 661077304, false),
                        errorCode = event.code,
                        errorMessage = rawMessage,
                        message = rawMessage,
                    )
                }
            }
            closeCurrentFragment()
        }
    }

    /**
     * Leaves the scanner paused while the dialog is open, then resumes it once, whether the user
     * taps the action button or dismisses the dialog another way.
     */
    private fun showInvalidQrDialog(message: UiText) {
        // Does nothing when the fragment is detached, leaving the scanner paused.
        if (!isAdded) return
        var dismissedByAction = false
        showCommonDialog(
            content = message,
            actionText = uiText(R.string.mobile_id_confirm),
            showCloseButton = true,
            onActionClick = {
                dismissedByAction = true
                resumeScannerIfVisible()
            },
            onDismiss = {
                // The action button already resumed the scanner
                if (!dismissedByAction) {
                    resumeScannerIfVisible()
                }
            },
        )
    }

    /**
     * Sends one bundle under RESULT_KEY_ISSUANCE_QR_SCAN; any field not passed is stored as a null
     * value under its key, so readers must handle null for each key.
     */
    private fun publishResult(
        status: String,
        qrCode: String? = null,
        payloadJson: String? = null,
        errorCode: String? = null,
        errorMessage: String? = null,
        message: String? = null,
    ) {
        // Only the first result is delivered to the parent
        if (resultPublished) return
        resultPublished = true
        parentFragmentManager.setFragmentResult(
            RESULT_KEY_ISSUANCE_QR_SCAN,
            bundleOf(
                KEY_STATUS to status,
                KEY_QR_CODE to qrCode,
                KEY_PAYLOAD_JSON to payloadJson,
                KEY_ERROR_CODE to errorCode,
                KEY_ERROR_MESSAGE to errorMessage,
                KEY_MESSAGE to message,
            ),
        )
    }

    /**
     * Uses the nullable binding because dialog callbacks can run after the view is destroyed, in
     * which case nothing happens.
     */
    private fun resumeScannerIfVisible() {
        _binding?.barcodeView?.resume()
    }

    private fun revealCameraContent() {
        if (cameraRevealed) return
        cameraRevealed = true
        // Posted so the alpha change runs later on the view's queue; the binding is read again
        // inside because the view may be destroyed before the post runs.
        _binding?.root?.post {
            _binding?.root?.alpha = 1f
        }
    }

    /**
     * Links the preview to the overlay view, limits decoding to QR codes and starts continuous
     * decoding; the camera itself starts through resume() in onResume.
     */
    private fun setupScanner() {
        binding.barcodeView.addStateListener(cameraStateListener)
        binding.qrScanView.setCameraPreview(binding.barcodeView)
        binding.qrScanView.useFullViewFrame(false)

        binding.barcodeView.cameraSettings.apply {
            isAutoFocusEnabled = true
            isBarcodeSceneModeEnabled = true
            isContinuousFocusEnabled = true
        }
        binding.barcodeView.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
        binding.barcodeView.decodeContinuous(scanCallback)
    }

    /**
     * Result keys, statuses and argument keys are built from STLbgcz when the class loads; the
     * sender and every reader of the result bundle must use these same constants.
     */
    companion object {
        @JvmField
        val RESULT_KEY_ISSUANCE_QR_SCAN: String =
            STLbgcz.STLbgdw(-1952376216, 1002449032, -39340899, byteArrayOf(), -1266968498, false)

        @JvmField
        val KEY_STATUS: String = STLbgcz.STLbgdr(-777413764, 33454476, byteArrayOf(), 1190958788, false)

        @JvmField
        val KEY_QR_CODE: String =
            STLbgcz.STLbgdx(-1912947652, -1351749649, 893968780, -2115477704, byteArrayOf(), false)

        @JvmField
        val KEY_PAYLOAD_JSON: String =
            STLbgcz.STLbgdv(1965914646, 1746904755, byteArrayOf(), -1780823489, -198711561, false)

        @JvmField
        val KEY_ERROR_CODE: String =
            STLbgcz.STLbgds(-1092174298, 894710958, -416140488, byteArrayOf(), false)

        @JvmField
        val KEY_ERROR_MESSAGE: String =
            STLbgcz.STLbgdu(1908620699, byteArrayOf(), -300314268, 1214878361, 2032557668, false)

        @JvmField
        val KEY_MESSAGE: String = STLbgcz.STLbgdq(514489209, byteArrayOf(), 1855596231, 118949057, false)

        @JvmField
        val STATUS_SUCCESS: String =
            STLbgcz.STLbgdx(430680693, -1462405903, 1852442138, -1424081237, byteArrayOf(), false)

        @JvmField
        val STATUS_CANCELLED: String =
            STLbgcz.STLbgdv(1315011607, -893221483, byteArrayOf(), 204169653, -1237501450, false)

        @JvmField
        val STATUS_FAILURE: String =
            STLbgcz.STLbgdp(byteArrayOf(), 166400009, -1739947054, 1381064851, false)

        @JvmField
        val ARG_ORG_CODE: String = STLbgcz.STLbgds(461319632, -974933249, 1043657038, byteArrayOf(), false)

        @JvmField
        val ARG_FACE_ENROLL_TRAN_ID: String = STLbgcz.STLbgdo(-2123124339, 1863338808, byteArrayOf(), false)

        @JvmField
        val ARG_FIDO_REG_TRAN_ID: String =
            STLbgcz.STLbgdw(-1576760849, 887157962, -1753966831, byteArrayOf(), -978037911, false)

        /**
         * Puts the three request fields into the arguments bundle, each stored as null when
         * authRequest is null.
         */
        fun newInstance(authRequest: QrAuthRequest? = null): IssuanceQrScanFragment =
            IssuanceQrScanFragment().apply {
                arguments = bundleOf(
                    STLbgcz.STLbgds(267783253, 1436428100, -1555802036, byteArrayOf(), false) to authRequest?.orgCode,
                    STLbgcz.STLbgdw(1668597198, 735821029, -881856961, byteArrayOf(), 2077723298, false) to
                        authRequest?.faceEnrollTranId,
                    STLbgcz.STLbgdu(751582101, byteArrayOf(), -916406251, -827512306, 384058868, false) to
                        authRequest?.fidoRegTranId,
                )
            }
    }
}
