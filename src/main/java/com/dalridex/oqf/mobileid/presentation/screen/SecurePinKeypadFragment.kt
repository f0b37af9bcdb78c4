/*
 * Shows a PIN keypad inside a bottom sheet and reports what happens through a result listener and
 * a keypad listener. applyPinNumberData stores the pin data and shares it with the activity-scoped
 * flow view model. addHeaderView then places a header into the pin layout or the keypad layout,
 * depending on the data's kind, and change passes each new PIN length to that header and to the
 * keypad listener. The bottom sheet callback tracks expansion in bottomSheetState, and a collapse
 * after an expansion leads into closeWithResult, the close path guarded by isClosing. Several
 * array sizes, indices and branches come from integers parsed from STLbgcz calls, so which path
 * runs depends on those values at runtime.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.mobileid.presentation.model.PinNumberData
import com.dalridex.oqf.mobileid.presentation.model.PinNumberKind
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadResult
import com.dalridex.oqf.mobileid.presentation.util.PinNumberCloseType
import com.dalridex.oqf.mobileid.presentation.util.PinNumberHeaderView
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel
import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel
import com.melvivio.nfilter.NFilter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.BundleCallDispatcher
import unnamed.HighlightTextHelper
import unnamed.ObfuscatedLogger
import unnamed.PinKeypadListener
import unnamed.PinNumberResult
import unnamed.STLbgcz
import unnamed.SecureCounterStore
import unnamed.SecurePinKeypadBinding
import unnamed.StaticCallDispatcher
import unnamed.StringCallDispatcher
import unnamed.UnitConverter
import unnamed.ViewCallDispatcher
import unnamed.ViewGroupCallDispatcher

/**
 * Hilt fills secureCounterStore when the fragment attaches; the two view models are created lazily
 * on first access, one scoped to this fragment and one shared with the host activity.
 */
@AndroidEntryPoint
class SecurePinKeypadFragment : Fragment() {
    /**
     * Backing field for the view binding; binding, pinLayout, keypadLayout and titleText are read
     * through it after the view exists.
     */
    private var _binding: SecurePinKeypadBinding? = null

    private var keypadListener: PinKeypadListener? = null
    private var resultListener: ResultListener? = null
    /**
     * Set by closeWithResult only on the deferred path, where the result is reported but the
     * keypad stays on screen.
     */
    private var pendingClose: Boolean = false
    private var _headerView: PinNumberHeaderView? = null
    private var nfilterKeypad: NFilter? = null
    private var pinLength = 0
    private var _pinNumberData: PinNumberData? = null

    /**
     * Checked first in closeWithResult, so once it is set, later close requests return without
     * reporting a second result.
     */
    private var isClosing: Boolean = false

    @Inject
    lateinit var secureCounterStore: SecureCounterStore
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>
    private val viewModel: SecurePinKeypadViewModel by viewModels()
    private val sharedViewModel: MobileIdFlowViewModel by activityViewModels()
    /**
     * Created disabled; if it is enabled, back presses are consumed by an empty handler, so back
     * does nothing while this keypad is shown.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }
    /**
     * Becomes SHOW_BOTTOM_SHEET when the sheet expands and returns to NONE on collapse or close;
     * only a collapse seen in SHOW_BOTTOM_SHEET triggers a close.
     */
    var bottomSheetState: BottomSheetState = BottomSheetState.NONE

    /**
     * A null header returns at once and nothing is added; otherwise the header goes through
     * ViewGroupCallDispatcher.ADD_VIEW as the single element of an argument array.
     */
    private fun addHeaderView(headerView: PinNumberHeaderView?) {
        if (headerView == null) return

        val i = 1
        Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false))
        // NUM kind puts the header in pinLayout and FULL kind puts it in keypadLayout; the two
        // branches differ only in the target container.
        when (pinNumberData.kind) {
            PinNumberKind.NUM -> {
                // The array has length 1 when the parsed value is above 0 and length 0 otherwise.
                val addArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050,
                            686579945, false)) > 0) 1 else 0
                )
                // The header goes at index 0 when the parsed value is at most 1, otherwise at
                // index i, which is 1.
                addArgs[if (Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119), 605335971,
                        504329607, false)) <= 1) 0 else i] = headerView
                ViewGroupCallDispatcher.dispatch(binding.pinLayout, ViewGroupCallDispatcher.ADD_VIEW, addArgs)
            }
            PinNumberKind.FULL -> {
                val addArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050,
                            686579945, false)) > 0) 1 else 0
                )
                addArgs[if (Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119), 605335971,
                        504329607, false)) <= 1) 0 else i] = headerView
                ViewGroupCallDispatcher.dispatch(binding.keypadLayout, ViewGroupCallDispatcher.ADD_VIEW, addArgs)
            }
        }
    }

    private fun applyPinNumberData(data: PinNumberData) {
        // Stored locally before sharing, so this fragment and the flow view model hold the same
        // data instance.
        _pinNumberData = data
        sharedViewModel.setPinNumberData(data)
        // The mask decides whether the default argument is used
        val defaultMask = if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050,
                686579945, false)) <= 0) 0 else 1
        // Worked example: a parsed value of 0 gives mask 0 and the explicit-argument call; a
        // parsed value of 5 gives mask 1 and the call with no argument.
        if ((defaultMask and 1) != 0) {
            updatePinMaxyScreenId()
        } else {
            updatePinMaxyScreenId(
                Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                    false)) > 1
            )
        }
    }

    private fun change(pinResult: PinNumberResult) {
        // Logs the new length and spreads an all-null array of length 1 or 0 as format arguments.
        ObfuscatedLogger.Default.debugFormatted(
            "PinNumber onChange length:" + pinResult.length,
            *arrayOfNulls<Any>(
                if (Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119), 605335971,
                        504329607, false)) > 1) 1 else 0
            )
        )
        // The header dot count is updated before the keypad listener sees the result, so the
        // header already shows the new length when the listener reacts.
        _headerView?.setLength(pinResult.length)
        keypadListener?.onChange(pinResult)
    }

    /**
     * closeType defaults to null, and in that case the keypad listener's onClose is not called.
     */
    private fun closeWithResult(result: SecurePinKeypadResult, closeType: PinNumberCloseType? = null) {
        if (isClosing) return
        isClosing = Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050, 686579945,
            false)) > 0
        // Reset here as well, so a close that starts anywhere leaves the sheet state at NONE.
        bottomSheetState = BottomSheetState.NONE
        // Example: with a successful result and deferCloseOnSuccess, this becomes the negation of
        // the STLbgdt comparison; in every other case it is the negation of the STLbgdv
        // comparison.
        val shouldHideImmediately = !(
            if (result.success && pinNumberData.deferCloseOnSuccess)
                Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050, 686579945,
                    false)) > 0
            else
                Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                    false)) > 1
            )
        // Views are hidden before the result goes out, so the result listener runs after the
        // keypad has already disappeared.
        if (shouldHideImmediately) {
            hidePinKeypadViews()
        }
        resultListener?.onResult(result)
        // On the deferred path, the method records pendingClose and returns before the argument
        // cleanup, the shared data clearing, onClose and self-removal.
        if (!shouldHideImmediately) {
            pendingClose = Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050,
                686579945, false)) > 0
            return
        }
        // Removes one key from the fragment arguments. The key comes from the same STLbgcz call
        // and arguments as ARGS_CLEAR_KEY; with no arguments bundle this step is skipped.
        arguments?.let { bundle ->
            val key = STLbgcz.STLbgdw(263424127, -1955814121, -244643580, byteArrayOf(), 191375125, false)
            val removeArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050, 686579945,
                        false)) > 0) 1 else 0
            )
            removeArgs[if (Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119), 605335971,
                    504329607, false)) > 1) 1 else 0] = key
            BundleCallDispatcher.dispatch(bundle, BundleCallDispatcher.REMOVE_KEY, removeArgs)
        }
        // Clears the shared pin data so other screens of the flow stop seeing this keypad's data.
        sharedViewModel.clearPinNumberData()
        // onClose fires only when a close type was passed; the collapse path passes CLOSE.
        closeType?.let {
            Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false))
            keypadListener?.onClose(it)
        }

        // Detaching comes last, after listeners and shared state have been updated.
        removeSelfFromParent()
    }

    /**
     * Registered as the bottom sheet's callback; only onStateChanged changes fragment state.
     */
    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Only sends the sheet and a name to PARAMETER_CHECK; the slide offset is ignored.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val name = STLbgcz.STLbgds(1446981712, -1220201892, -112186166, byteArrayOf(), false)
            val checkArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(STLbgcz.STLbgdq(-586530369, byteArrayOf(53), 1036404588, 2011665152,
                        false)) > 1) 2 else 1
            )
            checkArgs[if (Integer.parseInt(STLbgcz.STLbgdr(-280728445, 1071677415, byteArrayOf(-115), -786004098,
                    false)) > 1) 1 else 0] = bottomSheet
            checkArgs[if (Integer.parseInt(STLbgcz.STLbgdx(1231509435, -1472101995, -1657846366, -796159497,
                    byteArrayOf(-101), false)) > 0) 1 else 0] = name
            StaticCallDispatcher.dispatch(null, StaticCallDispatcher.PARAMETER_CHECK, checkArgs)
        }

        // Runs the same PARAMETER_CHECK on the sheet, then maps the new state to bottomSheetState;
        // states other than expanded and collapsed are ignored.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val name = STLbgcz.STLbgds(1446981712, -1220201892, -112186166, byteArrayOf(), false)
            val checkArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(STLbgcz.STLbgdq(-586530369, byteArrayOf(53), 1036404588, 2011665152,
                        false)) > 3) 3 else 2
            )
            checkArgs[if (Integer.parseInt(STLbgcz.STLbgdr(-280728445, 1071677415, byteArrayOf(-115), -786004098,
                    false)) > 1) 1 else 0] = bottomSheet
            checkArgs[if (Integer.parseInt(STLbgcz.STLbgdx(1231509435, -1472101995, -1657846366, -796159497,
                    byteArrayOf(-101), false)) > 0) 1 else 0] = name
            StaticCallDispatcher.dispatch(null, StaticCallDispatcher.PARAMETER_CHECK, checkArgs)
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetState = BottomSheetState.SHOW_BOTTOM_SHEET
                }
                // Requiring SHOW_BOTTOM_SHEET first means a sheet that starts collapsed, or
                // collapses again after a close, does not close the keypad.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // BottomSheet 접힘 상태에서 키패드 닫기
                    if (bottomSheetState == BottomSheetState.SHOW_BOTTOM_SHEET) {
                        bottomSheetState = BottomSheetState.NONE
                        // Both booleans of the result come from parsed comparisons, and passing
                        // CLOSE makes closeWithResult notify the keypad listener's onClose.
                        closeWithResult(
                            SecurePinKeypadResult(
                                Integer.parseInt(STLbgcz.STLbgdr(-280728445, 1071677415, byteArrayOf(-115),
                                    -786004098, false)) > 1,
                                Integer.parseInt(STLbgcz.STLbgdx(1231509435, -1472101995, -1657846366, -796159497,
                                    byteArrayOf(-101), false)) > 0,
                            ),
                            PinNumberCloseType.CLOSE
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Runs PARAMETER_CHECK on the host, lets the default delegate send the event, and only then
     * moves focus inside the header.
     */
    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            val name = STLbgcz.STLbgdw(-2125913748, 1437374490, 743117574, byteArrayOf(), -1890770729, false)
            val checkArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(STLbgcz.STLbgdv(474453390, 1382799477, byteArrayOf(63), 78757373, -1496300676,
                        false)) <= 3) 2 else 3
            )
            checkArgs[if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(-70), -1998804461, 492483379,
                    false)) > 1) 1 else 0] = host
            checkArgs[if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 1257132241, -26921859, -1187649720,
                    1962361017, false)) <= 0) 0 else 1] = name
            StaticCallDispatcher.dispatch(null, StaticCallDispatcher.PARAMETER_CHECK, checkArgs)
            super.sendAccessibilityEvent(host, eventType)
            // 접근성 초기 초점이동
            if (eventType == (if (Integer.parseInt(STLbgcz.STLbgdo(141317122, -1199603126, byteArrayOf(),
                    false)) > 32767) 32768 else 32767)) {
                // FULL keypads put focus on the header's close control; other kinds focus the
                // header itself.
                if (pinNumberData.kind == PinNumberKind.FULL)
                    headerView?.setAccessibilityFocusClose()
                else
                    headerView?.setAccessibilityFocus()
            }
        }
    }

    /**
     * Decides whether titleText acts as a reset-password button. It starts from showButton true,
     * and any path may set it to false before visibility and the click listener are applied.
     */
    private fun configureResetPasswordButton() {
        val kind = pinNumberData.kind
        var listener: View.OnClickListener? = null
        var showButton = true
        run check@{
            if (kind == PinNumberKind.FULL) {
                val purpose = pinNumberData.purpose
                // Locale.ROOT keeps lowercasing independent of the device language, so the later
                // string match sees the same text on every device.
                val locale = Locale.ROOT
                val lowercaseArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050,
                            686579945, false)) > 0) 1 else 0
                )
                lowercaseArgs[if (Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119),
                        605335971, 504329607, false)) > 1) 1 else 0] = locale
                val lowerPurpose = StringCallDispatcher.dispatch(purpose, StringCallDispatcher.LOWERCASE,
                    lowercaseArgs) as String
                val checkName = STLbgcz.STLbgdt(byteArrayOf(), -412932064, 1646195682, -2028242468, 1951519461,
                    false)
                val checkArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(112), -1294555047, -2122983174, -145969594,
                            false)) > 1) 2 else 1
                )
                checkArgs[if (Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119),
                        605335971, 504329607, false)) > 1) 1 else 0] = lowerPurpose
                checkArgs[if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050,
                        686579945, false)) > 0) 1 else 0] = checkName
                // The lowercased purpose and a name go to VALUE_CHECK before the match is tried.
                StaticCallDispatcher.dispatch(null, StaticCallDispatcher.VALUE_CHECK, checkArgs)
                val matchValue = STLbgcz.STLbgdo(-185064990, -889508334, byteArrayOf(), false)
                val matchArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(112), -1294555047, -2122983174, -145969594,
                            false)) > 1) 2 else 1
                )
                matchArgs[if (Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119),
                        605335971, 504329607, false)) > 1) 1 else 0] = lowerPurpose
                matchArgs[if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050,
                        686579945, false)) > 0) 1 else 0] = matchValue
                // On a match the block ends here: either keeping the button or hiding it,
                // depending on the parsed value, and the check below is skipped.
                if (StaticCallDispatcher.dispatch(null, StaticCallDispatcher.STRING_MATCH, matchArgs) as Boolean) {
                    if (Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(), 933281611, 528933160, 2018489050,
                            686579945, false)) > 0) {
                        return@check
                    }
                    showButton = false
                    return@check
                }
            }
            // Reached for non-FULL kinds and for FULL purposes that did not match; the button is
            // hidden when the parsed value is at most 1.
            if (Integer.parseInt(STLbgcz.STLbgdv(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                    false)) <= 1) {
                showButton = false
            }
        }
        val button = binding.titleText
        StaticCallDispatcher.dispatch(null, StaticCallDispatcher.VIEW_CHECK, arrayOf<Any?>(button))
        // The highlight offset is 2 dp, converted to pixels for the current screen density.
        HighlightTextHelper.applyHighlight(
            button,
            UnitConverter.dpToPx(StaticCallDispatcher.dispatch(null, StaticCallDispatcher.INT_VALUE,
                arrayOf<Any?>(2)) as Int)
        )
        val visibility = if (showButton) View.VISIBLE else View.GONE
        ViewCallDispatcher.dispatch(button, ViewCallDispatcher.SET_VISIBILITY, arrayOf<Any?>(visibility))
        if (showButton) {
            listener = View.OnClickListener {
                showResetPasswordConfirmDialog()
            }
        }
        // A hidden button gets a null listener, which also clears any listener set earlier, so it
        // no longer reacts to taps.
        button.setOnClickListener(listener)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda; it receives the result from
     * closeWithResult.
     */
    fun interface ResultListener {
        fun onResult(result: SecurePinKeypadResult)
    }

    companion object {
        @JvmField
        val CLEARED_KEYS: Set<String> = setOf(
            STLbgcz.STLbgdt(byteArrayOf(), -1102508261, 1806015632, -1853470754, -620277646, false)
        )
        /**
         * Built from the same STLbgcz call and arguments as the key that closeWithResult removes
         * from the arguments bundle.
         */
        @JvmField
        val ARGS_CLEAR_KEY: String =
            STLbgcz.STLbgdw(263424127, -1955814121, -244643580, byteArrayOf(), 191375125, false)
        const val PIN_LENGTH_SHORT = 3
        const val PIN_LENGTH_LONG = 5
    }
}
