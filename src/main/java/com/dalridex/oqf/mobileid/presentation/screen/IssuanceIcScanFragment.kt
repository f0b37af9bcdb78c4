/*
 * Runs one NFC card-scan session inside the hosting activity and reports its outcome through a
 * fragment result keyed by RESULT_REQUEST_KEY. onResume checks the adapter, turns on foreground
 * dispatch and starts a 60 second countdown. A dispatched intent reaches handleNfcIntent, which
 * either publishes the raw card data or asks IssuanceIcScanViewModel to authenticate the card and
 * waits for its UiEvent. Failures are retried until MAX_RETRIES, and each retry re-arms dispatch
 * and the countdown. The shared flags isFinished, isTagProcessing and isUiSuppressed allow at most
 * one fragment result, one tag in flight at a time, and no observer repaints once the outcome is
 * fixed.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.animation.Animator
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.presentation.MobileIdActivity
import com.dalridex.oqf.mobileid.presentation.viewmodel.IssuanceIcScanViewModel
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AuthRequestInput
import unnamed.FragmentIssuanceIcScanBinding
import unnamed.IcContactLocs
import unnamed.NameUtils
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder
import unnamed.UiEvent
import unnamed.UiText
import unnamed.collectRepeatOnStarted
import unnamed.resTextOf
import unnamed.resolveString
import unnamed.setOnSingleClickListener
import kotlin.time.Duration.Companion.milliseconds

@AndroidEntryPoint
class IssuanceIcScanFragment : Hilt_IssuanceIcScanFragment() {

    /**
     * The screen-local view model lives with this fragment, while MobileIdFlowViewModel is shared
     * at activity scope and supplies icScanUiState.
     */
    private val viewModel: IssuanceIcScanViewModel by viewModels()
    private val sharedViewModel: MobileIdFlowViewModel by activityViewModels()
    /**
     * Declared as a getter, so each access goes back to the shared view model, and callers read
     * .value at the moment they need it.
     */
    private val icScanUiState get() = sharedViewModel.icScanUiState

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding() throws outside that span, so
     * view code must only run while the view exists.
     */
    private var binding: FragmentIssuanceIcScanBinding? = null
    private var nfcAdapter: NfcAdapter? = null

    /**
     * Terminal flag set by publishResult or cancelScan; once it is set, later results, cancels and
     * tags are ignored.
     */
    private var isFinished = false
    /**
     * While true, the title and description collectors and the countdown stop writing to the text
     * views, so the final screen is not overwritten.
     */
    private var isUiSuppressed = false
    /**
     * True only while the description flow carries the default description resource; the countdown
     * updates the message only then, and renderRetryState clears it so the retry text stays.
     */
    private var isDescriptionVisible = true
    /**
     * Set when a tag is accepted and cleared by handleTagFailure, so a second tag that arrives
     * during authentication is dropped.
     */
    private var isTagProcessing = false

    /**
     * Counts failed tag attempts for the whole session and is never reset, so the third failure in
     * total publishes STATUS_FAILURE.
     */
    private var retryCount = 0
    /**
     * Holds the running countdown; each start cancels the previous one so two countdowns never
     * race.
     */
    private var timeoutJob: Job? = null

    /**
     * Foreground dispatch sends tag intents to MobileIdActivity. SINGLE_TOP routes them to the
     * running instance, the activity's own extras are copied in, and FLAG_MUTABLE lets the system
     * add the tag extras to the intent.
     */
    private val pendingIntent by lazy {
        val intent = Intent(requireContext(), MobileIdActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            requireActivity().intent.extras?.let { putExtras(it) }
        }
        PendingIntent.getActivity(requireContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    /**
     * Filters passed to enableForegroundDispatch; the first two also require a data scheme, and
     * all three action strings come from StringDecoder.
     */
    private val writeTagFilter by lazy {
        arrayOf(
            IntentFilter(StringDecoder.decodeStringN(-1384173238, byteArrayOf(), -1968612870, false)).apply {
                addDataScheme(StringDecoder.decodeStringP(byteArrayOf(), -1201070849, 1365069153, -1984847906, false))
            },
            IntentFilter(StringDecoder.decodeStringA(809059725, 670730435, byteArrayOf(), false)).apply {
                addDataScheme(StringDecoder.decodeStringP(byteArrayOf(), -1201070849, 1365069153, -1984847906, false))
            },
            IntentFilter(StringDecoder.decodeStringV(644445051, -1075121549, byteArrayOf(), 1898695255, 347714831, false))
        )
    }

    /**
     * Tech list that limits dispatch to tags exposing IsoDep.
     */
    private val techListArray by lazy {
        arrayOf(arrayOf(IsoDep::class.java.name))
    }

    companion object {
        fun newInstance(): IssuanceIcScanFragment = IssuanceIcScanFragment()
        /**
         * Length of each countdown window; DESCRIPTION_HIDE_MS marks how much time must remain
         * before the countdown text appears.
         */
        const val TIMEOUT_MS = 60_000L
        const val DESCRIPTION_HIDE_MS = 20_000L
        const val DESCRIPTION_HIDE_SECONDS = 20
        const val SECOND_MS = 1000L
        const val MAX_RETRIES = 3

        /**
         * Key the result is published under on the parent fragment manager; the keys below name
         * the entries of that bundle.
         */
        @JvmField
        val RESULT_REQUEST_KEY: String =
            StringDecoder.decodeStringN(-1082699086, byteArrayOf(), -31133530, false)

        @JvmField
        val RESULT_KEY_STATUS: String =
            StringDecoder.decodeStringR(247406824, 1436490359, byteArrayOf(), 1897754408, false)

        @JvmField
        val RESULT_KEY_PAYLOAD: String =
            StringDecoder.decodeStringA(
                -1649849267, 207411379, byteArrayOf(), false)

        @JvmField
        val RESULT_KEY_NFC_INTENT: String =
            StringDecoder.decodeStringP(
                byteArrayOf(), -212041409, 1312416659, -964591559, false
            )

        @JvmField
        val RESULT_KEY_ERROR_CODE: String =
            StringDecoder.decodeStringT(
                byteArrayOf(),
                889746624,
                -1039338769,
                18857280,
                1563569043,
                false
            )

        @JvmField
        val RESULT_KEY_ERROR_MESSAGE: String =
            StringDecoder.decodeStringW(
                -248186131, -497722424, -656032099, byteArrayOf(), 2034029668, false)

        /**
         * Status values that publishResult can place under RESULT_KEY_STATUS.
         */
        @JvmField
        val STATUS_SUCCESS: String =
            StringDecoder.decodeStringV(
                -1309736181,
                -843333107,
                byteArrayOf(),
                896546693,
                -1293670024,
                false
            )

        @JvmField
        val STATUS_FAILURE: String =
            StringDecoder.decodeStringR(
                329584676, 1030638826, byteArrayOf(), 1028136523, false)

        @JvmField
        val STATUS_TIMEOUT: String =
            StringDecoder.decodeStringP(
                byteArrayOf(),
                -869919028,
                511617466,
                992956970,
                false
            )

        @JvmField
        val STATUS_NFC_UNAVAILABLE: String =
            StringDecoder.decodeStringU(
                1340494351,
                byteArrayOf(),
                -1923355595,
                -1909176069,
                121067878,
                false
            )

        @JvmField
        val STATUS_NFC_DISABLED: String =
            StringDecoder.decodeStringU(
                882035940,
                byteArrayOf(),
                725775039,
                -1595406283,
                1108884002,
                false
            )
    }

    private fun applyTopAppBarWindowInsets() {
        // Captured once, before the listener exists, so every insets pass starts from the original
        // margin instead of adding the bar height again: an 8 px margin plus a 24 px status bar
        // gives 32 px on every pass.
        val initialTopMargin = (binding!!.rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.rootLayout) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = initialTopMargin + bars.top
            }
            // Insets are returned unconsumed so child views can still apply them.
            insets
        }

        // Requests an insets pass now, so the margin is applied even if insets were dispatched
        // before the listener was set.
        ViewCompat.requestApplyInsets(binding!!.rootLayout)
    }

    private fun getBinding(): FragmentIssuanceIcScanBinding = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIssuanceIcScanBinding.inflate(inflater, container, false)
        // Data-binding observers follow viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the device has no NFC hardware; onResume turns that into
        // STATUS_NFC_UNAVAILABLE.
        nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())

        applyTopAppBarWindowInsets()

        // Both texts stay hidden until the collectors or the countdown decide what to show.
        getBinding().textHint.visibility = View.GONE
        getBinding().textMessage.visibility = View.GONE

        getBinding().backButton.setOnSingleClickListener {
            cancelScan()
        }

        // Collectors are registered before the fetch starts; either a contact location or fetch
        // completion later triggers renderDefaultScanTitleIfReady.
        observeState()
        observeIcContactLoc()
        observeUiEvent()
        fetchIcContactLocIfNeeded()
    }

    override fun onResume() {
        super.onResume()

        // No adapter or a disabled adapter ends the session at once. Otherwise each resume
        // restarts dispatch and a full 60 s countdown, so time spent paused is not counted.
        val adapter = nfcAdapter ?: return publishResult(
            status = STATUS_NFC_UNAVAILABLE
        )

        if (!adapter.isEnabled) {
            publishResult(
                status = STATUS_NFC_DISABLED
            )
            return
        }

        // Foreground dispatch may only be active while the activity is resumed, so it is enabled
        // here and disabled in onPause.
        enableForegroundDispatch()
        startTimeout()
    }

    override fun onPause() {
        disableForegroundDispatch()
        // Stopping the countdown while paused keeps a backgrounded screen from timing out;
        // onResume starts a new full window.
        timeoutJob?.cancel()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unbind releases data-binding listeners before the reference is dropped.
        binding?.unbind()
        binding = null
    }

    /**
     * Back-button exit: finishes the activity with RESULT_CANCELED and publishes no fragment
     * result. The isFinished guard makes repeated taps do nothing.
     */
    private fun cancelScan() {
        if (isFinished) return

        isFinished = true
        isUiSuppressed = true
        timeoutJob?.cancel()
        disableForegroundDispatch()
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    private fun enableForegroundDispatch() {
        nfcAdapter?.enableForegroundDispatch(
            requireActivity(),
            pendingIntent,
            writeTagFilter,
            techListArray
        )
    }

    private fun disableForegroundDispatch() {
        nfcAdapter?.disableForegroundDispatch(requireActivity())
    }

    /**
     * Counts against a wall-clock deadline, so a late wake-up does not stretch the window. Each
     * tick refreshes the description before the check, so the last tick shows 0 before the timeout
     * status goes out. The job runs in the view's lifecycle scope and ends with the view.
     */
    private fun startTimeout() {
        timeoutJob?.cancel()
        timeoutJob = viewLifecycleOwner.lifecycleScope.launch {
            val deadline = System.currentTimeMillis() + TIMEOUT_MS

            while (isActive) {
                val remaining = deadline - System.currentTimeMillis()
                updateDefaultScanDescriptionVisibility(remaining)

                if (remaining <= 0L) {
                    publishResult(
                        status = StringDecoder.decodeStringN(993363669, byteArrayOf(), -992201250, false)
                    )
                    return@launch
                }

                // Wake at least once per second so the countdown text stays current
                delay(minOf(SECOND_MS, remaining).milliseconds)
            }
        }
    }

    private fun observeState() {
        // The default title resource is not shown as is; renderDefaultScanTitleIfReady builds it
        // with the tagging position once one is known. Any other title is shown directly.
        collectRepeatOnStarted(viewModel.title, viewLifecycleOwner) { title ->
            if (isUiSuppressed) return@collectRepeatOnStarted

            if (title.isStringResource(R.string.ic_scan_title)) {
                renderDefaultScanTitleIfReady()
            } else {
                getBinding().textHint.text = title.resolveString(requireContext())
                getBinding().textHint.visibility = View.VISIBLE
            }
        }

        collectRepeatOnStarted(viewModel.description, viewLifecycleOwner) { description ->
            if (isUiSuppressed) return@collectRepeatOnStarted

            // Only the default description resource counts as the countdown description; any other
            // text stops countdown updates until a default description arrives again.
            isDescriptionVisible =
                description.isStringResource(R.string.ic_scan_description)

            if (isDescriptionVisible) {
                // Shows the default description with a decoded placeholder argument; the next
                // countdown tick replaces it with the seconds left.
                getBinding().textMessage.text = R.string.ic_scan_description.resTextOf(
                    StringDecoder.decodeStringP(byteArrayOf(), 1327647639, -1598744077, 1831460820, false)
                ).resolveString(requireContext())
            } else {
                getBinding().textMessage.text = description.resolveString(requireContext())
            }
        }
    }

    private fun observeIcContactLoc() {
        // Either signal can make the title ready: a non-empty location, or a finished fetch that
        // lets the title fall back to the unknown-position text.
        collectRepeatOnStarted(viewModel.icContactLoc, viewLifecycleOwner) { contactLoc ->
            if (contactLoc.isNullOrEmpty()) return@collectRepeatOnStarted

            renderDefaultScanTitleIfReady()
        }

        collectRepeatOnStarted(viewModel.isIcContactLocFetchCompleted, viewLifecycleOwner) { completed ->
            if (completed) {
                renderDefaultScanTitleIfReady()
            }
        }
    }

    private fun observeUiEvent() {
        // On success, the completion animation plays and then the view model's payload is
        // published. A failure counts as a failed tag unless handleServerSessionExpiredIfNeeded
        // reports that it handled the code.
        collectRepeatOnStarted(viewModel.uiEvent, this) { event ->
            when (event) {
                is UiEvent.Success -> {
                    ObfuscatedLogger.debugFormatted(
                        String.format(
                            StringDecoder.decodeStringM(byteArrayOf(), -1301556082, 1559678194, false),
                            event.value
                        )
                    )
                    publishResultAfterScanSuccessAnimation(
                        status = StringDecoder.decodeStringQ(-601069789, byteArrayOf(), 1381848123, -615536889, false),
                        payloadJson = event.value
                    )
                }

                is UiEvent.Failure -> {
                    ObfuscatedLogger.warnFormatted(
                        StringDecoder.decodeStringN(-1058505857, byteArrayOf(), -1621400490, false),
                        event.code,
                        event.ui.resolveString(requireContext())
                    )

                    // When this returns true, retryCount is left untouched and no retry screen is
                    // shown.
                    if (handleServerSessionExpiredIfNeeded(event.code)) return@collectRepeatOnStarted

                    handleTagFailure(
                        message = event.ui.resolveString(requireContext()),
                        errorCode = event.code
                    )
                }
            }
        }
    }

    /**
     * Fetches only when the auth request has its required fields but no location yet. The
     * antenna-based estimate passed along is null below API 34 or when it cannot be read.
     */
    private fun fetchIcContactLocIfNeeded() {
        val authRequest = icScanUiState.value
        if (!authRequest.hasRequiredFields() || !authRequest.icContactLoc.isNullOrEmpty()) return

        viewModel.fetchIcContactLocIfNeeded(
            authRequest.authTokenHandle,
            authRequest.transactionIdAlt,
            resolveDeviceIcContactLoc()
        )
    }

    private fun renderDefaultScanTitleIfReady() {
        // Holds the title back while no source has a location and the fetch is still running, and
        // writes nothing once the outcome is fixed.
        if (icScanUiState.value.icContactLoc.isNullOrEmpty() &&
            viewModel.icContactLoc.value.isNullOrEmpty() &&
            MobileIdActivity.getIcContactLoc(activity?.intent).isNullOrEmpty() &&
            !viewModel.isIcContactLocFetchCompleted.value
        ) {
            return
        }
        if (isUiSuppressed) return

        getBinding().textHint.text = createDefaultScanTitle()
        getBinding().textHint.visibility = View.VISIBLE
    }

    /**
     * Sources are tried in order (shared state, view model, activity intent), and the first
     * non-null one is taken. An empty value shows the unknown-position text once the fetch has
     * completed and a decoded fallback before that. A known location is mapped to its string
     * resource by IcContactLocs.
     */
    private fun createDefaultScanTitle(): String {
        val contactLoc = icScanUiState.value.icContactLoc
            ?: viewModel.icContactLoc.value
            ?: MobileIdActivity.getIcContactLoc(activity?.intent)
        val taggingPosition = if (contactLoc.isNullOrEmpty()) {
            if (viewModel.isIcContactLocFetchCompleted.value) {
                getString(R.string.ic_scan_tagging_position_unknown)
            } else {
                StringDecoder.decodeStringA(-1741179507, -1680230239, byteArrayOf(), false)
            }
        } else {
            getString(IcContactLocs.stringResOf(contactLoc))
        }

        return getString(R.string.ic_scan_title, taggingPosition)
    }

    /**
     * Entry point for a dispatched NFC intent; an intent without a Tag extra is ignored.
     */
    fun handleNfcIntent(nfcIntent: Intent) {
        val tagExtraName = StringDecoder.decodeStringV(553321909, -660583568, byteArrayOf(), 487528041, 214583059, false)
        // API 33 and later use the typed getParcelableExtra overload; older versions need the
        // deprecated untyped one.
        @Suppress("DEPRECATION")
        val tag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            nfcIntent.getParcelableExtra(tagExtraName, Tag::class.java)
        } else {
            nfcIntent.getParcelableExtra<Tag>(tagExtraName)
        } ?: return

        onTagDiscovered(tag, nfcIntent)
    }

    private fun onTagDiscovered(
        tag: Tag,
        nfcIntent: Intent
    ) {
        // Drops tags after the outcome is fixed or while another tag is being handled. The
        // countdown is stopped here so the timeout cannot cut authentication short; only
        // handleTagFailure starts it again.
        if (isFinished || isTagProcessing) return

        isTagProcessing = true
        timeoutJob?.cancel()

        val requestToken = MobileIdActivity.getRequestToken(activity?.intent)
        // A boolean extra of the activity intent selects which of two log formats records the
        // request context.
        if (activity?.intent?.getBooleanExtra(
                StringDecoder.decodeStringX(-840714582, -1881047322, 1703541513, -72148578, byteArrayOf(), false),
                false
            ) == true
        ) {
            ObfuscatedLogger.debugFormatted(
                StringDecoder.decodeStringQ(1919115002, byteArrayOf(), 860168569, -756498857, false),
                hasIcAuthRequest(),
                MobileIdActivity.getServiceId(activity?.intent),
                MobileIdActivity.getServiceName(activity?.intent),
                MobileIdActivity.getChannel(activity?.intent),
                MobileIdActivity.getSessionToken(activity?.intent).length,
                MobileIdActivity.getVcType(activity?.intent)?.code,
                requestToken.length,
                MobileIdActivity.getTransactionId(activity?.intent),
                icScanUiState.value.icContactLoc
            )
        } else {
            ObfuscatedLogger.debugFormatted(
                StringDecoder.decodeStringU(-1571348506, byteArrayOf(), 1939334988, -1237185522, 1950330615, false),
                hasIcAuthRequest(),
                MobileIdActivity.getServiceId(activity?.intent),
                MobileIdActivity.getServiceName(activity?.intent),
                MobileIdActivity.getChannel(activity?.intent),
                MobileIdActivity.getSessionToken(activity?.intent).length,
                MobileIdActivity.getVcType(activity?.intent)?.code,
                requestToken,
                MobileIdActivity.getTransactionId(activity?.intent),
                icScanUiState.value.icContactLoc
            )
        }

        // Card summary used only when there is no auth request. It holds the tag ID bytes, each
        // formatted and joined with a decoded separator (the separator string itself when the tag
        // has no ID), plus the tag's tech list and the capture time in epoch milliseconds.
        val icCardJson = JSONObject().apply {
            put(
                StringDecoder.decodeStringS(-223230631, -479911777, -362971079, byteArrayOf(), false),
                tag.id?.joinToString(
                    StringDecoder.decodeStringV(-608212961, -660318075, ByteArray(0), 1758816250, -1344748420, false)
                ) {
                    String.format(
                        StringDecoder.decodeStringR(-675379935, -1351072595, byteArrayOf(), 1901878753, false),
                        it
                    )
                } ?: StringDecoder.decodeStringV(-608212961, -660318075, ByteArray(0), 1758816250, -1344748420, false)
            )
            put(
                StringDecoder.decodeStringS(395321780, 1516661944, 2090224806, byteArrayOf(), false),
                JSONArray(tag.techList.toList())
            )
            put(
                StringDecoder.decodeStringR(-638842017, -674934274, byteArrayOf(), 376050232, false),
                System.currentTimeMillis()
            )
        }

        // With a complete auth request, the card is authenticated through the view model and the
        // answer returns later as a UiEvent. Otherwise the raw card summary and the NFC intent are
        // published after the success animation.
        viewLifecycleOwner.lifecycleScope.launch {
            if (hasIcAuthRequest()) {
                val authRequestResult = buildIcAuthRequestInput(nfcIntent)
                authRequestResult.onSuccess { authRequest ->
                    viewModel.authenticateIcCard(authRequest)
                }
                // A failure to build the request counts as a failed tag attempt, with the
                // exception text or the generic missing-info message.
                authRequestResult.exceptionOrNull()?.let { error ->
                    ObfuscatedLogger.errorThrowable(
                        error,
                        StringDecoder.decodeStringU(-2082958653, byteArrayOf(), -737888356, -741209979, -191157651, false)
                    )
                    handleTagFailure(
                        message = error.message ?: getString(R.string.ic_scan_auth_required_info_missing)
                    )
                }
            } else {
                ObfuscatedLogger.warnFormatted(
                    StringDecoder.decodeStringQ(-959454034, byteArrayOf(), -1208164379, -980530516, false)
                )
                publishResultAfterScanSuccessAnimation(
                    status = StringDecoder.decodeStringP(byteArrayOf(), -439176337, -752093464, 1147583736, false),
                    payloadJson = icCardJson.toString(),
                    nfcIntent = nfcIntent
                )
            }
        }
    }

    /**
     * True only when the shared state reports all required fields; this decides between
     * authenticating the card and publishing raw card data.
     */
    private fun hasIcAuthRequest(): Boolean {
        return icScanUiState.value.hasRequiredFields()
    }

    /**
     * runCatching turns a missing vcType, raised by error() with the localized message, into a
     * failed Result. The contact location falls back to the view model's fetched value when the
     * shared state has none.
     */
    private fun buildIcAuthRequestInput(
        nfcIntent: Intent
    ): Result<AuthRequestInput> = runCatching {
        val authRequest = icScanUiState.value
        AuthRequestInput(
            authRequest.walletTokenHandle,
            authRequest.authTokenHandle,
            authRequest.transactionIdAlt,
            authRequest.requestPayload,
            nfcIntent,
            authRequest.vcType ?: error(getString(R.string.ic_scan_auth_vc_type_missing)),
            authRequest.authMethod,
            authRequest.authOption,
            authRequest.icContactLoc ?: viewModel.icContactLoc.value
        )
    }

    /**
     * The first and second failures show the retry screen; the third publishes STATUS_FAILURE with
     * the code and message. Clearing isTagProcessing lets the next tag in, and disable-then-enable
     * re-registers dispatch before a fresh countdown starts.
     */
    private fun handleTagFailure(message: String, errorCode: String? = null) {
        retryCount += 1
        isTagProcessing = false
        isUiSuppressed = false

        if (retryCount >= MAX_RETRIES) {
            publishResult(
                status = STATUS_FAILURE,
                errorCode = errorCode,
                errorMessage = message
            )
            return
        }

        disableForegroundDispatch()
        enableForegroundDispatch()
        startTimeout()

        renderRetryState(message, retryCount)
    }

    private fun publishResult(
        status: String,
        payloadJson: String? = null,
        nfcIntent: Intent? = null,
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        // Publishes at most once: isFinished is set before anything else, the countdown and
        // dispatch are stopped, and fields a caller left out go into the bundle as nulls.
        if (isFinished) return

        isFinished = true
        isUiSuppressed = true
        timeoutJob?.cancel()
        disableForegroundDispatch()

        parentFragmentManager.setFragmentResult(
            RESULT_REQUEST_KEY,
            bundleOf(
                RESULT_KEY_STATUS to status,
                RESULT_KEY_PAYLOAD to payloadJson,
                RESULT_KEY_NFC_INTENT to nfcIntent,
                RESULT_KEY_ERROR_CODE to errorCode,
                RESULT_KEY_ERROR_MESSAGE to errorMessage
            )
        )
    }

    private fun publishResultAfterScanSuccessAnimation(
        status: String,
        payloadJson: String? = null,
        nfcIntent: Intent? = null
    ) {
        // Checked before the animation so no second animation starts once an outcome exists; the
        // result itself is published from the animation's end callback.
        if (isFinished) return

        renderScanSuccess {
            publishResult(
                status = status,
                payloadJson = payloadJson,
                nfcIntent = nfcIntent
            )
        }
    }

    private fun renderScanSuccess(onAnimationEnd: (() -> Unit)? = null) {
        // Cancels any running animation, then plays passport_02 once; repeatCount 0 lets the
        // animation end and deliver its end event. A listener is attached only when a callback is
        // given, and only onAnimationEnd calls it.
        updateMaxyScreenId(NameUtils.ScreenID.MobileIdIcScanCompleteFragment.screenId)

        val animationView = getBinding().scanAnimation
        animationView.cancelAnimation()
        animationView.setAnimation(R.raw.passport_02)
        animationView.repeatCount = 0
        if (onAnimationEnd != null) {
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
        animationView.playAnimation()

        // The success title is filled with the default VC type string, and the message is hidden.
        getBinding().textHint.apply {
            text = getString(
                R.string.ic_scan_success_title,
                getString(R.string.ic_scan_vc_type_default)
            )
            visibility = View.VISIBLE
        }
        getBinding().textMessage.visibility = View.GONE
    }

    private fun updateDefaultScanDescriptionVisibility(remainingMillis: Long) {
        if (isUiSuppressed) return
        if (!isDescriptionVisible) return

        // Rounds up to whole seconds, so 19,001 ms gives (19,001 + 999) / 1000 = 20. The message
        // stays hidden while more than 20,000 ms remain, so it appears for the last 20 seconds of
        // a 60 s window. A negative remainder shows 0.
        val remainingSeconds = ((remainingMillis + SECOND_MS - 1) / SECOND_MS).coerceAtLeast(0L).toInt()
        getBinding().textMessage.text =
            R.string.ic_scan_description.resTextOf(remainingSeconds.toString())
                .resolveString(requireContext())
        getBinding().textMessage.visibility =
            if (remainingMillis > DESCRIPTION_HIDE_MS) View.GONE else View.VISIBLE
    }

    private fun renderRetryState(message: String, retryCount: Int) {
        updateMaxyScreenId(NameUtils.ScreenID.IssuanceIcScanFragment.screenId)
        // Clearing isDescriptionVisible stops countdown updates. The message is then built from
        // the failure count and a decoded second argument.
        isDescriptionVisible = false
        getBinding().textHint.apply {
            text = getString(R.string.ic_scan_retry_title)
            visibility = View.VISIBLE
        }
        getBinding().textMessage.apply {
            visibility = View.VISIBLE
        }

        getBinding().textMessage.text = R.string.ic_scan_retry_description.resTextOf(
            retryCount.toString(),
            StringDecoder.decodeStringQ(-1842252743, byteArrayOf(), -1484526342, -884256168, false)
        ).resolveString(requireContext())

        ObfuscatedLogger.debugFormatted("IC Card Scan error : " + message)
    }

    private fun resolveDeviceIcContactLoc(): String? {
        // Antenna info exists only from API 34. Antennas with negative Y are dropped and the rest
        // averaged: Y values 40 and 60 give 50.0, which IcContactLocs.fromAntennaPosition maps
        // against the device height. No adapter, no usable antenna or any exception yields null,
        // and exceptions are logged first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return null

        return runCatching {
            val antennaInfo = nfcAdapter?.nfcAntennaInfo ?: return@runCatching null
            val deviceHeight = antennaInfo.deviceHeight

            val antennaLocations = antennaInfo.availableNfcAntennas.map { it.locationY }
            val validLocationY = antennaLocations.filter { it >= 0 }

            validLocationY.takeIf { it.isNotEmpty() }?.let { locations ->
                val averageLocationY = locations.average()
                IcContactLocs.fromAntennaPosition(averageLocationY, deviceHeight).also { icContactLoc ->
                    ObfuscatedLogger.debugFormatted(
                        StringDecoder.decodeStringT(byteArrayOf(), 436197261, -1307350526, 295594706, 1055683298, false),
                        deviceHeight,
                        validLocationY.size,
                        averageLocationY,
                        icContactLoc
                    )
                }
            }
        }.onFailure { error ->
            ObfuscatedLogger.errorThrowableFormatted(
                error,
                StringDecoder.decodeStringT(byteArrayOf(), 1393140189, 559741619, 526579352, 1720793513, false)
            )
        }.getOrNull()
    }
}

/**
 * A null or non-resource UiText returns false; only a ResourceText with exactly this id matches.
 */
private fun UiText?.isStringResource(stringRes: Int): Boolean {
    return this is UiText.ResourceText && resId == stringRes
}
