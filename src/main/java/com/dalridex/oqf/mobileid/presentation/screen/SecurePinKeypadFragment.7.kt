/*
 * Shows a PIN keypad screen. onCreate turns a JSON fragment argument into PinNumberData for the
 * shared view model, onCreateView inflates the layout, and onViewCreated wires the views, state
 * and event collection, back handling and inset padding. The view binding, NFilter and keypad
 * views are cleared in onDestroyView. Screen-capture blocking is switched on in onStart and
 * restored in onStop, so it covers the started period.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.mobileid.presentation.model.PinNumberData
import com.dalridex.oqf.mobileid.presentation.model.PinNumberKind
import com.dalridex.oqf.mobileid.presentation.util.PinNumberHeaderView
import com.melvivio.nfilter.NFilter

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.SecurePinKeypadBinding
import unnamed.StringDecoder
import unnamed.UnitConverter

@AndroidEntryPoint
class SecurePinKeypadFragment : Hilt_SecurePinKeypadFragment() {

    private var viewBinding: SecurePinKeypadBinding? = null
    private var pinNumberHeaderView: PinNumberHeaderView? = null
    // NFilter instance
    private var nFilter: NFilter? = null

    // Wallet PIN failure count read from the failure state store.
    private var walletPinFailureCount = 0

    private var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    /**
     * The callback is enabled from the start, so back hides the bottom sheet instead of leaving
     * the screen. While bottomSheetBehavior is null, the press is still consumed and nothing
     * happens.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    lateinit var bottomSheetState: BottomSheetState

    /**
     * Both handlers are empty. This object is passed to removeBottomSheetCallback in onDestroy.
     */
    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument key is decoded at runtime. A missing or blank string leaves the view model
        // untouched, and malformed JSON makes decodeFromString throw during onCreate.
        arguments?.getString(
            StringDecoder.decode(263424127, -1955814121, -244643580, byteArrayOf(), 191375125, false)
        )?.let { jsonString ->
            if (jsonString.isNotBlank()) {
                sharedViewModel.setPinNumberData(
                    Json.decodeFromString<PinNumberData>(jsonString)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = SecurePinKeypadBinding.inflate(inflater, container, false)
        val v = binding.root
        return v
    }

    override fun onDestroy() {
        bottomSheetBehavior?.removeBottomSheetCallback(callback)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The keypad views are hidden before viewBinding is set to null, while the views are still
        // reachable.
        hidePinKeypadViews()
        nFilter = null
        viewBinding = null
        super.onDestroyView()
    }

    // Enables screen-capture blocking for sensitive PIN input.
    override fun onStart() {
        super.onStart()
        blockScreenCapture()
    }

    // Restores the previous screen-capture policy when leaving foreground.
    override fun onStop() {
        restoreScreenCaptureBlock()
        super.onStop()
    }

    // Sets up views, UI state collection, back handling and window insets.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onInitViews(savedInstanceState)

        // The failure count is read only for wallet PIN authentication. Otherwise the field keeps
        // its earlier value, which is 0 on first creation.
        if (isWalletPinAuthenticateInput()) {
            walletPinFailureCount = raonWalletPinFailureStateStore.failureCount()
        }

        onCollectUiState()
        onCollectUiEvent()

        // Routes system back presses to this fragment's callback while the view is alive.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        // For a FULL screen opened from a web view, the root gets no top padding and the header
        // receives systemBars.top instead. In every other case, the root is padded and the header
        // gets 0.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            // Pads for the system bars; the top inset is skipped when shown from a web view.
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topInset = if (pinNumberData.fromWebView) 0 else systemBars.top
            v.updatePadding(top = topInset, bottom = systemBars.bottom)
            pinNumberHeaderView?.setStatusBarTopInset(
                if (pinNumberData.fromWebView && pinNumberData.kind == PinNumberKind.FULL) {
                    systemBars.top
                } else {
                    0
                }
            )

            // The insets are returned unconsumed, so child views can still read them.
            insets
        }
        // This forces the listener to run for a view that is already attached.
        ViewCompat.requestApplyInsets(view)
    }

    fun reAlign() {
        binding.keypadLayout.keypad.requestFocus()
    }

    fun setBottomMargin() {
        // Only the FULL kind gets the 24-unit bottom margin. The cast requires the parent of
        // coordinatorLayout to be a FrameLayout, and reassigning layoutParams makes the new margin
        // take effect.
        if (pinNumberData.kind == PinNumberKind.FULL) {
            val layoutParams = binding.coordinatorLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = UnitConverter.toPx(24)
            binding.coordinatorLayout.layoutParams = layoutParams
        }
    }
}
