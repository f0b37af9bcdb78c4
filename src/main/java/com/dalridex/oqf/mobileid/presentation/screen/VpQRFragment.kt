/*
 * Hosts a two-tab screen that shows either the user's own QR or a camera QR scanner in one view
 * pager, switching tabs by swapping the pager's adapter rather than paging between items. The view
 * model's currentQrTab and vpModeState drive the screen: the fragment asks the view model to enter
 * a mode, the collected mode state calls updateTab, and the progress states hand a message to a
 * progress screen that replaces the fragment container. Scanning is paused on pause, before
 * dialogs and before permission requests, and restarted through resumeQrScannerIfVisible, which
 * needs the scan tab, a resumed view lifecycle and camera permission. After a pause,
 * scheduleQrScannerResume waits RESUME_DELAY_MS, rebuilds the scan adapter and resumes it, and any
 * queued resume is cancelled before the binding is released.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPMode
import com.dalridex.oqf.mobileid.presentation.model.QrTab
import com.dalridex.oqf.mobileid.presentation.model.vp.MipSpService
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpQrViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.MaxyScreen.ScreenID
import unnamed.MobileIdQrAdapter
import unnamed.STLbgcz
import unnamed.ScanViewHolder
import unnamed.VpModeState
import unnamed.VpQrBinding
import unnamed.collectWithLifecycle
import unnamed.setOnSingleClickListener
import unnamed.uiTextOf

@AndroidEntryPoint
class VpQRFragment : Hilt_VpQRFragment() {

    private var _binding: VpQrBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters are created in setupAdapters and cleared in onDestroyView, and the pager's
     * current adapter is compared against them to tell which tab is actually on screen.
     */
    private var myQrAdapter: MobileIdQrAdapter? = null
    private var scanQrAdapter: ScanViewHolder? = null
    /**
     * The Runnable queued on the pager by scheduleQrScannerResume, kept so it can be removed
     * again; null when nothing is queued.
     */
    private var pendingScannerResume: Runnable? = null
    /**
     * Set in onPause only if the scan tab was showing with the current scan adapter, and consumed
     * once in onResume.
     */
    private var resumeScannerOnResume = false

    private val vpQrViewModel: VpQrViewModel by viewModels()

    /**
     * Computed once from the arguments; missing arguments or a value that is not a QrTab fall back
     * to MY_QR, and API 33 and later use the typed getSerializable overload.
     */
    private val initialQrTab: QrTab by lazy {
        arguments?.let { args ->
            val key = STLbgcz.STLbgdn(-794414129, byteArrayOf(), -2079322601, false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(key, QrTab::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(key) as? QrTab
            }
        } ?: QrTab.MY_QR
    }

    /**
     * Registered against the view lifecycle; on the first press the MY_QR tab unloads its payload
     * with scanner-session replay, and any other tab unloads the scan, while the callback itself
     * stays enabled.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Only the first back press is handled.
        val handled = AtomicReference(false)

        override fun handleOnBackPressed() {
            if (handled.getAndSet(true)) return
            if (currentQrTab() == QrTab.MY_QR) {
                vpQrViewModel.unloadMyQrPayload(replayScannerSession = true)
            } else {
                vpQrViewModel.unloadQrScan()
            }
        }
    }

    /**
     * Based on initialQrTab, not the live tab; later tab changes report their own ID through
     * updateMaxyScreenId in updateTab.
     */
    override fun getMaxyScreenId(): String {
        return if (initialQrTab == QrTab.MY_QR) {
            ScreenID.MobileIdVpMyQrFragment.screenId
        } else {
            ScreenID.MobileIdVpQrScanFragment.screenId
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = VpQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyWindowInsets(false)

        setupBackPressed()
        // Adapters must exist before the collectors below start, because the mode-state collector
        // calls updateTab, which reads both adapters.
        setupAdapters()
        setupClicks()
        observeQrState(savedInstanceState)
        collectVpModeState()
        loadInitialQrIfNeeded(savedInstanceState)

        // Runs once before the first draw; the scanner only starts here if the view lifecycle is
        // already resumed, otherwise onResume handles it.
        binding.root.doOnPreDraw {
            resumeQrScannerIfVisible()
        }
    }

    override fun onPause() {
        cancelPendingQrScannerResume()
        // Records whether the scanner was really active so onResume restarts it only in that case.
        resumeScannerOnResume = currentQrTab() == QrTab.SCAN_QR && binding.viewPager.adapter === scanQrAdapter
        scanQrAdapter?.pauseScanning()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so each pause leads to at most one scheduled resume.
        if (resumeScannerOnResume && currentQrTab() == QrTab.SCAN_QR) {
            resumeScannerOnResume = false
            scheduleQrScannerResume()
        }
    }

    override fun onDestroyView() {
        // The queued resume is cancelled before the binding is cleared because the Runnable
        // touches the pager.
        cancelPendingQrScannerResume()
        scanQrAdapter?.disableScanning()
        binding.viewPager.adapter = null
        myQrAdapter = null
        scanQrAdapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun setupAdapters() {
        // The first lambda subscribes the adapter's callback to qrUiState for the view's lifetime;
        // the second lets the adapter re-enter the MY_QR flow.
        myQrAdapter = MobileIdQrAdapter(
            { onState ->
                vpQrViewModel.qrUiState.collectWithLifecycle(viewLifecycleOwner) { onState(it) }
            },
            { doMyQrTab() }
        )
        scanQrAdapter = createQrScanAdapter()
        // Swiping is disabled so tab changes happen only through updateTab.
        binding.viewPager.isUserInputEnabled = false

        // Passing false keeps the first layout from starting the camera before permission has been
        // checked.
        updateTab(initialQrTab, false)
    }

    /**
     * Each call builds a fresh holder wired to the vpUiEvent stream, to the view model's QR-image
     * request and to the permission request.
     */
    private fun createQrScanAdapter(): ScanViewHolder {
        return ScanViewHolder(
            { onEvent ->
                vpQrViewModel.vpUiEvent.collectWithLifecycle(viewLifecycleOwner) { onEvent(it) }
            },
            { qrImage -> vpQrViewModel.requestVpProfileByQrImage(qrImage) },
            { requestCameraPermissionForScan() }
        )
    }

    private fun setupBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )
    }

    private fun setupClicks() {
        binding.closeButton.setOnSingleClickListener { closeCurrentFragment() }
        binding.myQrTab.setOnSingleClickListener { doMyQrTab() }
        binding.scanQrTab.setOnSingleClickListener { doScanQrTabWithPermission() }
    }

    private fun observeQrState(savedInstanceState: Bundle?) {
        // Keeps the QR UI state collected while the view is alive.
        vpQrViewModel.qrUiState.collectWithLifecycle(viewLifecycleOwner) { }
    }

    private fun collectVpModeState() {
        vpQrViewModel.vpModeState.collectWithLifecycle(viewLifecycleOwner) {
            AppLogger.debugFormatted("vpQrViewModel.vpModeState = $it")
            // Blank and Alt both show MY_QR, Scan shows the scanner, both progress states hand
            // over to the progress screen, and Expired and Ready close the flow.
            when (it) {
                VpModeState.QrStateBlank -> {
                    updateTab(QrTab.MY_QR)
                }

                is VpModeState.QrStateAlt -> {
                    updateTab(QrTab.MY_QR)
                }

                is VpModeState.QrStateScan -> {
                    updateTab(QrTab.SCAN_QR)
                }

                is VpModeState.QrStateProgress -> {
                    navigateToProgress(it.message)
                }

                is VpModeState.QrStateCreated -> {
                    // A created QR is unloaded straight away, without replaying the scanner
                    // session.
                    vpQrViewModel.unloadMyQrPayload(replayScannerSession = false)
                }

                is VpModeState.QrStateProgressMy -> {
                    navigateToProgress(it.message)
                }

                is VpModeState.QrStateExpired -> closeFlow()
                is VpModeState.QrStateFailed -> {
                    // The failure dialog appears only while the MY_QR adapter is attached, so
                    // failures reported while scanning show nothing.
                    if (isMyQrTabVisible()) {
                        showQrCreateFailureDialog(it.cause)
                    }
                }

                is VpModeState.QrStateReady -> {
                    closeFlow()
                }
            }
        }
    }

    private fun loadInitialQrIfNeeded(savedInstanceState: Bundle?) {
        // Skipped after recreation so the initial mode is not requested twice.
        if (savedInstanceState != null) return
        viewLifecycleOwner.lifecycleScope.launch {
            // Posting defers the tab request until the pager has run its current layout pass, and
            // the isAdded check drops it if the fragment was removed meanwhile.
            binding.viewPager.post {
                if (!isAdded) return@post
                when (initialQrTab) {
                    QrTab.MY_QR -> doMyQrTab()
                    QrTab.SCAN_QR -> doScanQrTabWithPermission()
                }
            }
        }
    }

    private fun doMyQrTab() {
        // The tab is switched at once; the view model then confirms it through a Blank or Alt mode
        // state.
        updateTab(QrTab.MY_QR)
        vpQrViewModel.doMyQrMode()
    }

    private fun doScanQrTabWithPermission() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (hasCameraPermission()) {
                // With permission only the mode is requested, and the tab switches when
                // vpModeState emits QrStateScan.
                vpQrViewModel.doScanQrMode()
            } else {
                requestCameraPermissionForScan()
            }
        }
    }

    private fun requestCameraPermissionForScan() {
        // Scanning stops before the permission prompt takes over the screen.
        scanQrAdapter?.pauseScanning()
        requestCameraPermission(
            onGranted = {
                // 이 시점이 실제 Scan 화면인지 다시 확인한 뒤에 scanner resume을 다시 건다.
                if (currentQrTab() == QrTab.SCAN_QR && binding.viewPager.adapter === scanQrAdapter) {
                    resumeQrScannerIfVisible()
                } else {
                    // When permission arrives but the scanner is not attached, scan mode is
                    // requested again so the mode state attaches it.
                    vpQrViewModel.doScanQrMode()
                }
            },
            onDenied = { scanQrAdapter?.pauseScanning() }
        )
    }

    private fun resumeQrScannerIfVisible() {
        // Both checks are needed; for example, a call from doOnPreDraw while only STARTED does
        // nothing and leaves the restart to onResume.
        if (
            currentQrTab() == QrTab.SCAN_QR &&
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            viewLifecycleOwner.lifecycleScope.launch {
                if (hasCameraPermission()) {
                    scanQrAdapter?.enableScanning()
                } else {
                    requestCameraPermissionForScan()
                }
            }
        }
    }

    private fun scheduleQrScannerResume() {
        // Cancelling first keeps at most one resume queued.
        cancelPendingQrScannerResume()

        val resumeRunnable = Runnable {
            pendingScannerResume = null
            // The Runnable runs RESUME_DELAY_MS later, so the view may be gone or paused again by
            // then and must be rechecked.
            if (_binding == null || !isAdded || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.RESUMED)
            ) return@Runnable
            if (currentQrTab() != QrTab.SCAN_QR) return@Runnable

            // resume 시 scan adapter를 새로 만든 뒤 scanner를 다시 resume 한다.
            recreateQrScanAdapter()
            resumeQrScannerIfVisible()
        }
        pendingScannerResume = resumeRunnable
        binding.viewPager.postDelayed(resumeRunnable, RESUME_DELAY_MS)
    }

    private fun cancelPendingQrScannerResume() {
        pendingScannerResume?.let { _binding?.viewPager?.removeCallbacks(it) }
        pendingScannerResume = null
    }

    private fun recreateQrScanAdapter() {
        // The old holder is disabled before it is replaced so it stops scanning.
        scanQrAdapter?.disableScanning()
        scanQrAdapter = createQrScanAdapter()
        binding.viewPager.adapter = scanQrAdapter
        // Jumps to the first item without animation.
        binding.viewPager.setCurrentItem(0, false)
    }

    private fun updateTab(tab: QrTab, resumeScanner: Boolean = true) {
        updateMaxyScreenId(
            if (tab == QrTab.MY_QR)
                ScreenID.MobileIdVpMyQrFragment.screenId
            else
                ScreenID.MobileIdVpQrScanFragment.screenId
        )
        val adapter = if (tab == QrTab.MY_QR) myQrAdapter else scanQrAdapter
        updateCloseIcon(tab)
        updateTabStyle(binding.myQrTab, tab == QrTab.MY_QR)
        updateTabStyle(binding.scanQrTab, tab == QrTab.SCAN_QR)
        // If the target adapter is already attached, scanning is only re-enabled and the pager is
        // not rebound.
        if (binding.viewPager.adapter == adapter) {
            when (tab) {
                QrTab.MY_QR -> Unit
                QrTab.SCAN_QR -> if (resumeScanner) scanQrAdapter?.enableScanning()
            }
            return
        }

        when (tab) {
            QrTab.MY_QR -> scanQrAdapter?.pauseScanning()
            // For SCAN_QR, scanning is enabled before the adapter is attached; for MY_QR, the
            // scanner is paused first.
            QrTab.SCAN_QR -> if (resumeScanner) scanQrAdapter?.enableScanning()
        }
        // The old adapter is detached before the new one is attached.
        binding.viewPager.adapter = null
        binding.viewPager.adapter = adapter
    }

    private fun updateCloseIcon(tab: QrTab) {
        binding.closeButton.setImageResource(
            if (tab == QrTab.MY_QR) {
                R.drawable.icon_system_close_01_b
            } else {
                R.drawable.icon_system_close_01_w_static
            }
        )
    }

    /**
     * The handled flag keeps a confirm followed by the dismiss callback from resuming the scanner
     * twice.
     */
    fun showInvalidQrDialog() {
        if (!isAdded) return
        scanQrAdapter?.pauseScanning()
        var handled = false
        showCommonDialog(
            message = uiTextOf(R.string.mobile_id_vp_invalid_qr_message),
            confirmText = uiTextOf(R.string.mobile_id_confirm),
            isCancelable = true,
            onConfirm = {
                handled = true
                resumeQrScannerIfVisible()
            },
            onDismiss = {
                if (!handled) {
                    resumeQrScannerIfVisible()
                }
            }
        )
    }

    private fun showQrCreateFailureDialog(throwable: Throwable) {
        if (!isAdded) return
        AppLogger.debugFormatted("showQrCreateFailureDialog = $throwable")
        // Not cancelable, so only confirm leaves it, and that resets the view model state and
        // replays the scanner session.
        showCommonDialog(
            message = uiTextOf(R.string.mobile_id_qr_create_failed),
            confirmText = uiTextOf(R.string.mobile_id_confirm),
            isCancelable = false,
            onConfirm = {
                vpQrViewModel.unloadMyQrPayload(replayScannerSession = true, resetState = true)
            }
        )
    }

    private fun updateTabStyle(tabView: View, isSelected: Boolean) {
        (tabView as TextView).run {
            setBackgroundResource(
                if (isSelected) {
                    R.drawable.bg_mobile_id_qr_tab_selected
                } else {
                    android.R.color.transparent
                }
            )
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isSelected) R.color.text_t_gray_black else R.color.text_t_gray_400
                )
            )
            typeface = ResourcesCompat.getFont(
                requireContext(),
                if (isSelected) com.dalridex.oqf.uicomponent.R.font.pretendard_semi_bold else com.dalridex.oqf.uicomponent.R.font.pretendard_medium
            )
        }
    }

    private fun navigateToProgress(m200Message: M200Message) {
        scanQrAdapter?.pauseScanning()
        // PROXY maps to CpmMessage and DIRECT to MpmMessage; any other mode shows the invalid-QR
        // dialog instead of navigating.
        when (val service = when (m200Message.mode) {
            VPMode.PROXY -> MipSpService.CpmMessage(m200Message)
            VPMode.DIRECT -> MipSpService.MpmMessage(m200Message)
            else -> null
        }) {
            null -> {
                showInvalidQrDialog()
            }
            else -> {
                resetToVpProgressFragment(service)
            }
        }
    }

    private fun resetToVpProgressFragment(mipSpServiceMessage: MipSpService) {
        if (!isAdded) return
        val fragmentManager = activity?.supportFragmentManager ?: return

        // The transaction comes from the activity's manager and is committed after the parent
        // manager's whole back stack is popped inclusively, so the progress screen replaces
        // fragment_container with no entries left behind.
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment = VpProgressFragment.newInstance(mipSpServiceMessage)
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    private fun currentQrTab(): QrTab {
        // Read from the view model, so the tab survives view recreation even though the pager
        // adapter does not.
        return vpQrViewModel.currentQrTab
    }

    private fun isMyQrTabVisible(): Boolean {
        return binding.viewPager.adapter === myQrAdapter
    }
    companion object {
        /**
         * Delay in milliseconds before a scheduled scanner restart runs.
         */
        const val RESUME_DELAY_MS = 300L

        fun newInstance(tab: QrTab): VpQRFragment {
            return VpQRFragment().apply {
                arguments = Bundle().apply {
                    // The starting tab is stored as a serializable argument, which initialQrTab
                    // reads to choose the first tab and screen ID.
                    putSerializable(
                        STLbgcz.STLbgdu(1241962889, byteArrayOf(), -253984477, 385556301, -1238135668, false),
                        tab
                    )
                }
            }
        }
    }
}
