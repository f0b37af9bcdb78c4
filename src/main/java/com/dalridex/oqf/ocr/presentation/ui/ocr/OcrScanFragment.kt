/*
 * Hosts a camera scanner for identity documents inside OcrScanActivity, configured from a JSON
 * string stored in the fragment arguments. When the views are set up, it validates those arguments
 * through the view model, starts tracking the folding state and status-bar insets, and then asks
 * for camera permission. After a fresh grant the permission state becomes WAIT_AFTER_GRANT, and
 * its collector starts the scanner. Lifecycle callbacks pause, resume and end the scanner and
 * toggle the secure and keep-screen-on window flags. Detections go to the view model, and its
 * flows end the activity through finishWithResult with a result code and optional data.
 */
package com.dalridex.oqf.ocr.presentation.ui.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import com.dalridex.oqf.ocr.R
import com.dalridex.oqf.ocr.presentation.model.IDCardNumberType
import com.dalridex.oqf.ocr.presentation.model.IdentificationType
import com.dalridex.oqf.ocr.presentation.model.OcrScanArguments
import com.dalridex.oqf.ocr.presentation.model.PermissionType
import com.dalridex.oqf.ocr.presentation.viewmodel.OcrScanViewModel
import com.torverix.nf.ocr.VelreRelRecognizedResult
import com.dalvebex.reader.RecognizerCode
import dagger.hilt.android.AndroidEntryPoint
import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.OcrConfig
import io.velrerel.ocr.listener.OcrScannerListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.DialogLauncher
import unnamed.FragmentPermissionHost
import unnamed.OcrScanBinding
import unnamed.OcrScanEvent
import unnamed.OcrScanUiState
import unnamed.RequiredPermissionChecker
import unnamed.STLbgcz
import unnamed.SuspendBooleanChecker
import unnamed.asScreenOnFlag
import unnamed.asUnitConverterDpNumberToPx
import unnamed.clearScreenOnFlag
import unnamed.collectRepeatOnStarted
import unnamed.showAlertDialog
import unnamed.textOf
import unnamed.vibrate

/**
 * Implements OcrScannerListener so the scanner view reports readiness, detections and messages
 * back here; the listener is registered in startScan, after the scanner is initialised.
 */
@AndroidEntryPoint
class OcrScanFragment : Hilt_OcrScanFragment<OcrScanBinding>(), OcrScannerListener {

    /**
     * Enabled from creation, so system back always ends the flow with RESULT_CANCELED instead of
     * popping the fragment; onViewCreated registers it against the view lifecycle.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    override val viewModel: OcrScanViewModel by viewModels()

    /**
     * Assigned only inside the coroutine in checkPermission, before its first read there.
     */
    private lateinit var permissionChecker: SuspendBooleanChecker

    private lateinit var windowInfoTracker: WindowInfoTracker
    /**
     * Kept so onDestroyView can cancel the window-layout collection started in initFoldingTracker.
     */
    private var foldingJob: Job? = null
    /**
     * Holds the state of the first folding feature in the latest layout info, or null when none is
     * reported.
     */
    private var foldingState: FoldingFeature.State? = null

    /**
     * Decoded on first access, which is normally the call in initUIState; a fixed fallback string
     * is used when the bundle has no entry, and a malformed string makes decodeFromString throw.
     */
    val ocrScanArguments: OcrScanArguments by lazy {
        val jsonString = arguments?.getString(ARGUMENTS_KEY)
            ?: STLbgcz.STLbgdp(ByteArray(0), -1664712924, -2006188953, 1219162871, false)
        Json.decodeFromString<OcrScanArguments>(jsonString)
    }

    /**
     * checkPermission runs last, so that when initUIState succeeds its permission collector is
     * already registered before the permission state changes.
     */
    override fun onInitViews(savedInstanceState: Bundle?) {
        with(binding) {
            viewModel = this@OcrScanFragment.viewModel
        }

        initUIState()

        initFoldingTracker()
        initSafeArea()

        checkPermission()
    }

    override fun getBindingInflater(): (LayoutInflater) -> OcrScanBinding = OcrScanBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        // Announces a document-specific intro so screen-reader users know what to hold up to the
        // camera.
        viewLifecycleOwner.lifecycleScope.launch {
            view.announceForAccessibility(accessibilityIntro(ocrScanArguments.identificationType))
        }
    }

    private fun initUIState() {
        // A false result shows a notice whose OK button cancels the activity, and the permission
        // collector below is never registered.
        if (!viewModel.initUIState(requireContext(), ocrScanArguments)) {
            showAlertDialog(
                getString(R.string.notice).textOf(),
                getString(R.string.no_correct_key).textOf(),
                getString(R.string.ok_button).textOf() to { finishWithResult(Activity.RESULT_CANCELED) }
            )
            return
        }

        // 권한 획득에 따른 처리
        viewModel.permissionType.collectRepeatOnStarted(viewLifecycleOwner) {
            // Only WAIT_AFTER_GRANT acts. It starts the scanner once after a fresh grant and then
            // moves to GRANT, so a later re-collection does not start it again; from then on
            // onResume handles resuming.
            when (it) {
                PermissionType.GRANT -> {
                }

                PermissionType.NOT_GRANT -> {
                }

                PermissionType.WAIT_AFTER_GRANT -> {
                    //카메라 처리
                    startScan()
                    viewModel.setPermission(PermissionType.GRANT)
                }

                PermissionType.NONE -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        windowAddFlags()

        // Example: if permission was already granted, checkPermission sets GRANT directly without
        // passing through WAIT_AFTER_GRANT. The first onResume then finds the scanner not yet
        // started and runs the full startScan; later resumes only call the scanner's own
        // startScan.
        if (viewModel.permissionType.value == PermissionType.GRANT) {
            if (!viewModel.isStartScan()) startScan() else binding.ocrScanner.startScan()
        }
    }

    override fun onPause() {
        // Pauses before super.onPause so the camera stops while the view is still valid.
        pauseScan()
        windowClearFlags()
        super.onPause()
    }

    override fun onDestroyView() {
        // The scanner is ended and the folding and insets listeners are removed before the view
        // and binding go away.
        endScan()
        cancelFoldingTracker()
        releaseSafeArea()
        super.onDestroyView()
    }

    private fun windowAddFlags() {
        val window = requireActivity().window
        // FLAG_SECURE keeps the camera preview of identity documents out of screenshots and
        // non-secure displays while this screen is resumed; windowClearFlags removes it on pause.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        requireActivity().asScreenOnFlag()
    }

    private fun windowClearFlags() {
        requireActivity().clearScreenOnFlag()
        requireActivity().window
            .clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    private fun pauseScan() {
        // Pausing is skipped when startScan has not yet marked the scanner as started in the view
        // model.
        if (viewModel.isStartScan()) {
            binding.ocrScanner.pauseScan()
        }
    }

    private fun endScan() {
        // Any exception from endScan is swallowed, and in that case the started flag is left
        // unchanged.
        try {
            binding.ocrScanner.endScan()
            viewModel.setStartScan(false)
        } catch (_: Exception) {
        }
    }

    override fun onCollectUiState() {
        // Only OcrScanFail is acted on here; it ends the activity with result code 9998.
        viewModel.uiEvent.collectRepeatOnStarted(this) { uiState ->
            when (uiState) {
                OcrScanUiState.OcrScanFail -> {
                    finishWithResult(9998)
                }
            }
        }
    }

    override fun onCollectUiEvent() {
        // Each event ends the activity. Alert gives 9997, Initialized gives RESULT_OK with the
        // data, and Close gives 9996.
        viewModel.uiResult.collectRepeatOnStarted(this) { uiEvent ->
            when (uiEvent) {
                is OcrScanEvent.Alert -> {
                    // Example: PAST_ISSUE_DATE shows the past_issue_date message and finishes only
                    // when its positive button is pressed; any unmapped type finishes with 9997 at
                    // once.
                    val messageResId = when (uiEvent.idCardNumberType) {
                        IDCardNumberType.INPUT_CHECK_ISSUE_DATE -> R.string.input_check_issue_date
                        IDCardNumberType.CHECK_ISSUE_DATE -> R.string.check_issue_date
                        IDCardNumberType.PAST_ISSUE_DATE -> R.string.past_issue_date
                        IDCardNumberType.INPUT_LICENSE_NUMBER -> R.string.input_license_number
                        IDCardNumberType.LICENSE_NUMBER_12 -> R.string.license_number_12
                        else -> null
                    }
                    if (messageResId != null) {
                        val alertMessage = getString(messageResId)
                        showToast(
                            message = alertMessage,
                            positiveListener = {
                                finishWithResult(9997)
                            },
                        )
                    } else {
                        finishWithResult(9997)
                    }
                }

                is OcrScanEvent.Initialized -> {
                    // Returns the recognised data to the caller under a fixed extra key.
                    finishWithResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(STLbgcz.STLbgdp(byteArrayOf(), -1551239712, 1405936518, 1863768038, false), uiEvent.data)
                    })
                }

                OcrScanEvent.Close -> {
                    finishWithResult(9996)
                }
            }
        }
    }

    override fun onCardScannerReady() {
    }

    override fun onCardScannerInit() {
    }

    override fun onCardDetected(detectionInfo: DetectionInfo?) {
        // The detection is wrapped before launching, so the coroutine works only with the wrapped
        // result.
        val recognitionResult = VelreRelRecognizedResult(detectionInfo)

        // Runs on the fragment's lifecycleScope. It vibrates for 100 ms, announces success and
        // then hands the result to the view model, whose events later end the flow.
        lifecycleScope.launch {
            requireContext().vibrate(100L)
            binding.root.announceForAccessibility(accessibilitySuccess(ocrScanArguments.identificationType))
            viewModel.sendResult(ocrScanArguments.identificationType, ocrScanArguments.trsType, recognitionResult)
        }
    }

    fun accessibilityIntro(identificationType: IdentificationType): String {
        // PASSPORT and OVERSEA share the passport text; every other type gets the IC-card text.
        val intro = when (identificationType) {
            IdentificationType.PASSPORT, IdentificationType.OVERSEA -> {
                getString(R.string.ocr_accessibility_passport_intro)
            }

            else -> {
                getString(R.string.ocr_accessibility_ic_card_intro)
            }
        }
        return intro
    }

    private fun accessibilitySuccess(identificationType: IdentificationType): String {
        // Same split as accessibilityIntro: passport wording for PASSPORT and OVERSEA, IC-card
        // wording for the rest.
        val success = when (identificationType) {
            IdentificationType.PASSPORT, IdentificationType.OVERSEA -> {
                getString(R.string.ocr_accessibility_passport_success)
            }

            else -> {
                getString(R.string.ocr_accessibility_ic_card_success)
            }
        }
        return success
    }

    override fun onMessage(code: RecognizerCode.MessageCode?) {
        // Scanner messages are only logged; they do not change state or UI.
        when (code) {
            RecognizerCode.MessageCode.IDMSG001 -> Timber.d(STLbgcz.STLbgds(1627331767, -1005013553, 31139247, byteArrayOf(), false))
            RecognizerCode.MessageCode.IDMSG002 -> Timber.d(STLbgcz.STLbgdx(1199625345, -1728845004, -460797558, -375512154, byteArrayOf(), false))
            RecognizerCode.MessageCode.IDMSG003 -> Timber.d(STLbgcz.STLbgdw(279131687, 2025541013, 705017577, byteArrayOf(), -1382844427, false))
            RecognizerCode.MessageCode.IDMSG004 -> Timber.d(STLbgcz.STLbgdq(1268045871, byteArrayOf(), -1365194837, 1370438292, false))
            RecognizerCode.MessageCode.IDMSG005 -> Timber.d(STLbgcz.STLbgdx(-239731408, 1931192652, 1910123175, 2111843928, byteArrayOf(), false))
            else -> Timber.d("onMessage : default : $code")
        }
    }

    override fun onFailure(fail: Int) {
    }

    private fun scannerType(identificationType: IdentificationType) =
        when (identificationType) {
            IdentificationType.ID_CARD -> OcrConfig.ScannerType.IDCARD_AUTO
            IdentificationType.PASSPORT, IdentificationType.OVERSEA -> OcrConfig.ScannerType.PASSPORT
            IdentificationType.ALIEN_REG_CERT, IdentificationType.PERMANENT_RESIDENT_CARD, IdentificationType.OVERSEAS_KOREAN_RESIDENT_CARD -> OcrConfig.ScannerType.ALIEN_REGISTRATION
            IdentificationType.ALIEN_REG_CERT_BACK -> OcrConfig.ScannerType.ALIEN_BACK_REGISTRATION
        }.value

    /**
     * Builds a new config on each call. It turns on every expiry, issue-date, region and licence
     * field and paints the guide and both of its backgrounds in one dimmed colour.
     */
    private fun ocrConfig(identificationType: IdentificationType): OcrConfig =
        OcrConfig()
            .apply {
                val strokeColor = ContextCompat.getColor(requireContext(), com.dalridex.oqf.uicomponent.R.color.ui_bg_bg_dimmed)
                scannerType = scannerType(identificationType)
                Timber.e("scannerType:$scannerType")
                scanExpiry = true
                validateNumber = true
                validateExpiry = true
                scanIssueDate = true
                scanRegion = true
                scanLicenseNumber = true
                scanLicenseType = true
                scanLicenseSerial = true
                cameraIdx = 0
                orientation = 1
                guideColor = strokeColor
                guideBackgroundColorDetect = strokeColor
                guideBackgroundColorDefault = strokeColor
                bypassThresholdInfo = false
                thresholdPreset = true
                specularRatioThreshold = 0.8f
                faceScoreThreshold = 0.9f
                colorScoreThreshold = 6.4f
            }

    private fun startScan() {
        val configuration = resources.configuration
        val screenHeightDp = configuration.screenHeightDp
        val screenWidthDp = resources.configuration.screenWidthDp

        // Example: a width of 400 dp gives a margin of 40 dp.
        val margin = screenWidthDp / 10
        // Corner radius of the guide frame depends on the screen size
        val strokeWidthPx = when {
            screenHeightDp >= 1120 && screenWidthDp >= 480 -> 32.asUnitConverterDpNumberToPx()
            screenHeightDp >= 905 && screenWidthDp >= 664 -> 32.asUnitConverterDpNumberToPx()
            screenHeightDp >= 923 && screenWidthDp >= 376 -> 24.asUnitConverterDpNumberToPx()
            screenHeightDp >= 839 && screenWidthDp >= 721 -> 24.asUnitConverterDpNumberToPx()
            else -> 16.asUnitConverterDpNumberToPx()
        }

        // A transparent rectangle with a 4 dp primary-colour stroke, rounded by the radius chosen
        // above.
        binding.closeButton.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            setStroke(
                4.asUnitConverterDpNumberToPx(),
                ContextCompat.getColor(binding.root.context, com.dalridex.oqf.uicomponent.R.color.ui_common_primary_01),
            )
            setCornerRadius(strokeWidthPx.toFloat())
        }

        // Widths are capped at 620 dp in the numerator. Example: 400 dp gives (400−40)/(400−40) =
        // 1.0; 800 dp gives 580/(800−80) ≈ 0.81, a narrower guide on wide screens.
        val horizontalScale = if (screenWidthDp >= 620) {
            (620 - 40).toFloat() / (screenWidthDp - margin)
        } else {
            (screenWidthDp - 40).toFloat() / (screenWidthDp - margin)
        }

        Timber.i("startScan screenHeightDp:$screenHeightDp")
        Timber.i("startScan screenWidthDp:$screenWidthDp")
        Timber.i("startScan scale: $horizontalScale")
        Timber.i("startScan margin: $margin")

        // Order matters: initialise with the config, then attach the listener and guide, place the
        // guide and start. The view model is marked started only after startScan is called.
        lifecycleScope.launch {
            val scanner = binding.ocrScanner
            val ocrConfig = ocrConfig(ocrScanArguments.identificationType)
            scanner.initializeScanner(scanner.context, ocrConfig)
            scanner.setScannerListener(this@OcrScanFragment)
            scanner.setShowGuide(true)

            // Centres the guide at the middle of the scanner view and scales its width
            // horizontally by horizontalScale.
            scanner.centeredGuideRect(
                ocrConfig,
                0.5f,
                0.5f,
                horizontalScale,
                0,
            )
            scanner.startScan()
            viewModel.setStartScan(true)
        }
    }

    fun restartFragment() {
        lifecycleScope.launch {
            // Detach is committed synchronously so the view is torn down, which ends the scan in
            // onDestroyView, before the attach is queued to rebuild it.
            parentFragmentManager.beginTransaction()
                .detach(this@OcrScanFragment).commitNow()
            parentFragmentManager.beginTransaction()
                .attach(this@OcrScanFragment).commit()
        }
    }

    private fun cancelFoldingTracker() {
        foldingJob?.cancel()
    }

    private fun releaseSafeArea() {
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
    }

    private fun initFoldingTracker() {
        windowInfoTracker = WindowInfoTracker.getOrCreate(requireContext())

        // Collected on the fragment's lifecycleScope rather than the view's, so the job is
        // cancelled explicitly in onDestroyView.
        foldingJob = lifecycleScope.launch {
            windowInfoTracker.windowLayoutInfo(requireActivity()).collect { layoutInfo ->
                foldingState = layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()?.state
            }
        }
    }

    private fun initSafeArea() {
        // Pushes the top bar below the status bar each time insets are applied, and returns the
        // insets unchanged so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val layoutParams = binding.topBar.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statusBarInsets.top
            binding.topBar.layoutParams = layoutParams
            insets
        }
    }

    /**
     * Three outcomes. Already granted sets GRANT, and onResume then starts the scan. A refused
     * request sets NOT_GRANT and finishes with 9999. A request granted now sets WAIT_AFTER_GRANT,
     * which the collector in initUIState turns into startScan.
     */
    private fun checkPermission() {
        lifecycleScope.launch {
            permissionChecker = provideRequiredCameraPermission()
            if (permissionChecker.checkAvailable()) {
                viewModel.setPermission(PermissionType.GRANT)
                return@launch
            }

            val result = permissionChecker.request()
            if (!result) {
                viewModel.setPermission(PermissionType.NOT_GRANT)
                finishWithResult(9999)
            } else {
                viewModel.setPermission(PermissionType.WAIT_AFTER_GRANT)
            }
        }
    }

    /**
     * Builds a checker that requests a single permission through this fragment and uses the parent
     * fragment manager for its dialogs.
     */
    private fun provideRequiredCameraPermission(): SuspendBooleanChecker {
        val permissionHost = FragmentPermissionHost(this)
        val requiredPermissions = arrayOf(STLbgcz.STLbgdn(829385338, byteArrayOf(), 2127833168, false))
        val dialogLauncher = DialogLauncher(requireContext(), parentFragmentManager)
        return RequiredPermissionChecker(permissionHost, requiredPermissions, dialogLauncher = dialogLauncher)
    }

    private fun finishWithResult(
        result: Int,
        data: Intent? = null,
    ) {
        // Clears the started flag before handing the result to the host, so no later resume or
        // pause acts on a finished scan.
        val startScan = viewModel.isStartScan()
        if (startScan) viewModel.setStartScan(false)

        (activity as OcrScanActivity).finishWithResult(result, data)
    }

    companion object {
        @JvmField
        val ARGUMENTS_KEY: String = STLbgcz.STLbgdu(-358941975, byteArrayOf(), -32928355, 860400301, 445300897, false)

        /**
         * Stores the caller's JSON under a fixed key in the arguments bundle, the string that
         * ocrScanArguments decodes later.
         */
        fun newInstance(argumentsJson: String): OcrScanFragment = OcrScanFragment().apply {
            val args = Bundle().apply {
                putString(STLbgcz.STLbgdp(byteArrayOf(), 1978158473, 1874614972, -182751478, false), argumentsJson)
            }
            arguments = args
        }
    }
}
