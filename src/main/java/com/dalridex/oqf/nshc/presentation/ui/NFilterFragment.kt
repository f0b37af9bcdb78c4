/*
 * Hosts an input keypad shown either as full-screen content or in a bottom sheet, chosen by the
 * kind field of NFilterData decoded from the fragment's arguments. onInitViews builds and attaches
 * a kind-specific header view, wires clicks and accessibility focus, and starts the view model.
 * The view model's UI events then drive the flow: a public-key event creates the keypad and
 * expands the sheet, while change and done events update the header's length and notify the
 * listener. bottomSheetState is shared by showBottomSheet, the sheet callback and close, so that
 * collapsing a sheet that was really expanded reports a close once. The listener is supplied from
 * outside through setListener and receives shown, updated, cancelled and closed callbacks.
 */
package com.dalridex.oqf.nshc.presentation.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.nshc.R
import com.dalridex.oqf.nshc.presentation.model.NFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterKind
import com.dalridex.oqf.nshc.presentation.ui.view.NFilterCharHeaderView
import com.dalridex.oqf.nshc.presentation.ui.view.NFilterFullNumHeaderView
import com.dalridex.oqf.nshc.presentation.ui.view.NFilterHeaderView
import com.dalridex.oqf.nshc.presentation.ui.view.NFilterNumHeaderView
import com.dalridex.oqf.nshc.presentation.viewmodel.NFilterViewModel
import com.dalridex.oqf.uicomponent.base.common.Hana1QCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.FragmentNfilterBinding
import unnamed.NFilterHeaderListener
import unnamed.NFilterListener
import unnamed.NFilterResult
import unnamed.NFilterUiEvent
import unnamed.STLbgcz
import unnamed.collectRepeatOnStarted
import unnamed.px
import unnamed.setScreenSecure
import unnamed.showAlertDialog

@AndroidEntryPoint
open class NFilterFragment : Hilt_NFilterFragment<FragmentNfilterBinding>() {

    /**
     * Optional receiver of results; every callback is skipped while it is null.
     */
    private var listener: NFilterListener? = null
    /**
     * Created in setHeaderView during onInitViews; until then it is null, and the setTitle,
     * setError and similar setters below silently do nothing.
     */
    open var headerView: NFilterHeaderView? = null
    /**
     * Assigned only in showBottomSheet, which runs on the public-key event, so hideBottomSheet and
     * the callback removal in onDestroy are no-ops before that event.
     */
    var standardBottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    override val viewModel: NFilterViewModel by viewModels()

    /**
     * Decoded once, on first access, from the JSON string stored under ARG_ONE; the STLbgcz string
     * is used when there are no arguments or no such key, and decoding throws if the text is not
     * valid NFilterData.
     */
    val nFilterData: NFilterData by lazy {
        val json = arguments?.getString(ARG_ONE)
            ?: STLbgcz.STLbgdn(-1396288617, ByteArray(0), -1222832920, false)
        Json.decodeFromString<NFilterData>(json)
    }

    /**
     * Sheet progress: CALL_BOTTOM_SHEET after an expand request, SHOW_BOTTOM_SHEET once the sheet
     * reports expanded, NONE again after a reported close.
     */
    var bottomSheetState: BottomSheetState = BottomSheetState.NONE

    override val bindingInflater: (LayoutInflater) -> FragmentNfilterBinding
        get() = FragmentNfilterBinding::inflate

    /**
     * Turns sheet state changes into the state field above and into the close callback; registered
     * on the behavior in showBottomSheet and removed in onDestroy.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetState = BottomSheetState.SHOW_BOTTOM_SHEET
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // Only a collapse that follows a full expansion counts as closing; a collapse
                    // seen while CALL_BOTTOM_SHEET or NONE is ignored, and resetting to NONE keeps
                    // a later collapse from reporting a second close.
                    if (bottomSheetState == BottomSheetState.SHOW_BOTTOM_SHEET) {
                        listener?.onFilterClosed(NFilterCloseType.CLOSE)
                        bottomSheetState = BottomSheetState.NONE
                    }
                }
                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Attached to the overlay and background views so that when accessibility focus lands on them
     * it is moved to the header, to its close control for FULL and to its usual target otherwise.
     */
    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)
            if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                if (nFilterData.kind == NFilterKind.FULL) {
                    headerView?.setAccessibilityFocusClose()
                } else {
                    headerView?.setAccessibilityFocus()
                }
            }
        }
    }

    override fun onCollectUiEvent() {
        viewModel.uiEvent.collectRepeatOnStarted(this) { value ->
            when (value) {
                is NFilterUiEvent.PublicKey2 -> {
                    // The keypad is created with the key carried by the event, the header is
                    // revealed (initHeaderView hides it for NUM) and only then is the sheet
                    // expanded.
                    viewModel.createNFilter(requireActivity(), value.key)
                    headerView?.visibility = View.VISIBLE
                    showBottomSheet(nFilterData.kind)
                }
                is NFilterUiEvent.Change -> {
                    change(value.result)
                }
                is NFilterUiEvent.Done -> {
                    done(value.result)
                }
                is NFilterUiEvent.PublicKeyError -> {
                    // Shown when the key cannot be obtained; it cannot be cancelled, so the user
                    // has to press OK, which reports a FAIL close to the listener.
                    Hana1QCustomDialog.Builder().apply {
                        setMessage(getString(R.string.cannot_get_public_key))
                        confirmButton(
                            text = getString(R.string.ok),
                            action = {
                                listener?.onFilterClosed(NFilterCloseType.FAIL)
                            },
                        )
                        setCancelable(false)
                        show(childFragmentManager)
                    }
                }
            }
        }
    }

    override fun onCollectUiState() {}

    override fun onDestroy() {
        standardBottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // FLAG_SECURE applies to the whole activity window, so it is cleared when this view goes
        // away rather than being left on for whatever the activity shows next.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        Timber.e("NFILTER screenId: ${nFilterData.screenId}")

        // The same kind drives layout visibility, click handling, the header type and the focus
        // delay; setHeaderView runs before setAccessibilityFocus so the delayed focus has a header
        // to target.
        val isFullScreen = nFilterData.kind == NFilterKind.FULL
        setBottomMargin()
        setVisible(isFullScreen)
        setOnClick(isFullScreen)
        setHeaderView(nFilterData.kind)
        setAccessibilityFocus(isFullScreen)

        // Starts the keypad session with the configured maximum length and keypad type; its
        // results come back as the events handled in onCollectUiEvent.
        viewModel.start(nFilterData.maxLength, nFilterData.keypadType)

        requireActivity().setScreenSecure()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are routed to close; the callback is bound to viewLifecycleOwner, so it is
        // removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Outside a web view host, the root is padded by the navigation bar's top and bottom
        // insets; the insets are returned unconsumed, so child views still receive them.
        if (!nFilterData.fromWebView) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, compatInsets ->
                val insets = compatInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.updatePadding(top = insets.top, bottom = insets.bottom)
                compatInsets
            }
        }
    }

    fun reAlign() {
        // A keypadType equal to this constant triggers the realign button inside filterContent;
        // any other value triggers the one inside filterListLayout.
        if (nFilterData.keypadType == -2516352365369848050L) {
            binding.filterContent.realignButton.callOnClick()
        } else {
            binding.filterListLayout.realignButton.callOnClick()
        }
    }

    /**
     * Only the FULL layout gets a bottom margin, 24 converted through the px extension; other
     * kinds keep the margin from the layout file.
     */
    open fun setBottomMargin() {
        if (nFilterData.kind == NFilterKind.FULL) {
            val layoutParam = binding.filterCoordinator.layoutParams as FrameLayout.LayoutParams
            layoutParam.bottomMargin = 24.px
            binding.filterCoordinator.layoutParams = layoutParam
        }
    }

    fun setDescription(text: String) {
        headerView?.setDescription(text)
    }

    fun setError(error: String) {
        headerView?.setError(error)
    }

    fun setListener(listener: NFilterListener) {
        this.listener = listener
    }

    fun setPlaceHolder(placeholder: String) {
        headerView?.setPlaceholder(placeholder)
    }

    fun setSubTitle(text: String) {
        headerView?.setSubTitle(text)
    }

    fun setTitle(title: String) {
        headerView?.setTitle(title)
    }

    fun showAlert(message: String) {
        showAlertDialog(message = message)
    }

    /**
     * The container is picked from nFilterData.kind: NUM goes into numHeaderLayout, CHAR into
     * charHeaderLayout, FULL into filterContentLayout. A null header adds nothing.
     */
    private fun addHeaderView(headerView: NFilterHeaderView?) {
        headerView?.let {
            when (nFilterData.kind) {
                NFilterKind.NUM -> {
                    binding.numHeaderLayout.addView(it)
                }
                NFilterKind.CHAR -> {
                    binding.charHeaderLayout.addView(it)
                }
                NFilterKind.FULL -> {
                    binding.filterContentLayout.addView(it)
                }
            }
        }
    }

    /**
     * Every change forwards the result to onFilterShown, including a length of zero.
     */
    private fun change(result: NFilterResult) {
        Timber.d("nfilter onChange length:${result.length}")
        headerView?.setLength(result.length)
        listener?.onFilterShown(result)
    }

    /**
     * The header length is always updated, but an empty result (length 0) is not passed to
     * onFilterUpdated.
     */
    private fun done(result: NFilterResult) {
        Timber.d("nfilter done length:${result.length}")
        headerView?.setLength(result.length)
        if (result.length == 0) return
        listener?.onFilterUpdated(result)
    }

    private fun hideBottomSheet() {
        standardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun initHeaderView(headerView: NFilterHeaderView?) {
        // With no target word the plain one-argument setTitle is used; otherwise the title is set
        // together with its target word.
        if (nFilterData.titleTargetWord.isEmpty()) {
            headerView?.setTitle(nFilterData.title)
        } else {
            headerView?.setTitle(nFilterData.title, nFilterData.titleTargetWord)
        }
        headerView?.setSubTitle(nFilterData.subTitle)
        headerView?.setError(nFilterData.error)
        headerView?.setMaxLength(nFilterData.maxLength)
        headerView?.setDescription(nFilterData.description)
        headerView?.setPlaceholder(nFilterData.placeholder)
        headerView?.setListener(
            object : NFilterHeaderListener {
                override fun onClear() {
                    clear()
                }

                override fun onClose() {
                    close()
                }

                // NUM and FULL share the keypad button inside filterContent, while CHAR uses the
                // one inside filterListLayout, matching the sheet split in showBottomSheet.
                override fun onHideKeypadButton() {
                    when (nFilterData.kind) {
                        NFilterKind.NUM, NFilterKind.FULL -> {
                            binding.filterContent.keypadImageButton.visibility = View.GONE
                        }
                        NFilterKind.CHAR -> {
                            binding.filterListLayout.keypadImageButton.visibility = View.GONE
                        }
                    }
                }
            },
        )

        // The NUM header stays hidden until the public-key event makes it visible in
        // onCollectUiEvent.
        if (nFilterData.kind == NFilterKind.NUM) {
            headerView?.visibility = View.GONE
        }
    }

    private fun setAccessibilityFocus(isFullScreen: Boolean) {
        // The focus move waits 1500 ms for FULL and 1000 ms for the sheet kinds; it runs in the
        // view's lifecycle scope, so it is cancelled if the view is destroyed first.
        val time = if (isFullScreen) 1500L else 1000L
        viewLifecycleOwner.lifecycleScope.launch {
            delay(time)
            headerView?.setAccessibilityFocus()
        }
        binding.filterOverlay.accessibilityDelegate = accessibilityDelegate
        binding.filterBackground.accessibilityDelegate = accessibilityDelegate
    }

    private fun setHeaderView(kind: NFilterKind) {
        headerView = createHeaderView(kind)
        addHeaderView(headerView)
        initHeaderView(headerView)
    }

    private fun setOnClick(isFullScreen: Boolean) {
        if (isFullScreen) {
            // Empty click listeners make these views consume taps, so a tap on the keypad or
            // header is not taken by outsideLayout, whose tap closes the filter.
            binding.filterContentLayout.setOnClickListener {}
        } else {
            with(binding) {
                outsideLayout.setOnClickListener { close() }
                numHeaderLayout.setOnClickListener {}
                charHeaderLayout.setOnClickListener {}
                filterListLayout.keypadLayout.setOnClickListener {}
                filterContent.keypadLayout.setOnClickListener {}
            }
        }
    }

    private fun setVisible(isFullScreen: Boolean) {
        if (isFullScreen) {
            binding.filterContentLayout.visibility = View.VISIBLE
            binding.numHeaderLayout.visibility = View.GONE
            binding.charHeaderLayout.visibility = View.GONE
            binding.outsideLayout.visibility = View.GONE
        } else {
            binding.filterContentLayout.visibility = View.GONE
            binding.numHeaderLayout.visibility = View.VISIBLE
            binding.charHeaderLayout.visibility = View.VISIBLE
            binding.outsideLayout.visibility = View.VISIBLE
        }
    }

    private fun showBottomSheet(kind: NFilterKind) {
        val behavior = when (kind) {
            // FULL and NUM share numBottomSheet; only CHAR uses charBottomSheet.
            NFilterKind.FULL, NFilterKind.NUM -> BottomSheetBehavior.from<ViewGroup>(binding.numBottomSheet)
            NFilterKind.CHAR -> BottomSheetBehavior.from<ViewGroup>(binding.charBottomSheet)
        }
        with(behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(bottomSheetCallback)
            // With hiding disabled the sheet cannot reach STATE_HIDDEN, so collapsed is its lowest
            // state, and that is the state the callback treats as a close.
            isHideable = false
            if (kind != NFilterKind.FULL) {
                val animation = ObjectAnimator().apply {
                    duration = 300
                }
                animation.start()
            }
        }
        // Set after the expand request; the callback later moves it to SHOW_BOTTOM_SHEET when the
        // sheet reports it is expanded.
        bottomSheetState = BottomSheetState.CALL_BOTTOM_SHEET
        standardBottomSheetBehavior = behavior
    }

    /**
     * Resets the view model's input, shows a length of 0 in the header and reports the cancel to
     * the listener.
     */
    fun clear() {
        viewModel.clear()
        headerView?.setLength(0)
        listener?.onFilterCancelled()
    }

    /**
     * For NUM or CHAR with an expanded sheet, close only collapses it, and the sheet callback then
     * reports CLOSE; if the sheet was never expanded, or the kind is FULL, CLOSE is reported at
     * once.
     */
    fun close() {
        if (nFilterData.kind != NFilterKind.FULL) {
            if (bottomSheetState == BottomSheetState.SHOW_BOTTOM_SHEET) {
                hideBottomSheet()
            } else {
                listener?.onFilterClosed(NFilterCloseType.CLOSE)
            }
        } else {
            listener?.onFilterClosed(NFilterCloseType.CLOSE)
        }
    }

    /**
     * Open so a subclass can supply a different header; each instance gets a freshly generated id
     * and fills its parent.
     */
    open fun createHeaderView(kind: NFilterKind): NFilterHeaderView {
        return when (kind) {
            NFilterKind.NUM -> NFilterNumHeaderView(requireContext())
            NFilterKind.CHAR -> NFilterCharHeaderView(requireContext())
            NFilterKind.FULL -> NFilterFullNumHeaderView(requireContext())
        }.apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
            )
        }
    }

    /**
     * Enabled from creation, so while it is registered it takes over every back press.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    companion object {
        /**
         * JvmField exposes the key as a plain static field for Java callers.
         */
        @JvmField
        val ARG_ONE: String = STLbgcz.STLbgdv(-1115951206, 572865457, byteArrayOf(), -519729540, 101168500, false)

        @JvmField
        val ARG_TWO: String = STLbgcz.STLbgdv(-1058443857, 458440769, byteArrayOf(), 138518091, 726056797, false)

        /**
         * Stores data as a JSON string in the arguments bundle, so the fragment can be recreated
         * from its arguments; nFilterData decodes it lazily.
         */
        fun newInstance(data: NFilterData): NFilterFragment {
            val bundle = Bundle()
            bundle.putString(
                STLbgcz.STLbgdu(-1225572183, byteArrayOf(), 1478895814, -57620021, -872106829, false),
                Json.encodeToString(data),
            )
            val fragment = NFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
