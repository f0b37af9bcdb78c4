/*
 * Runs a PIN-entry screen built on an NFilter keypad inside a Hilt-injected fragment.
 * createNFilter configures a filter from a public key and the PIN settings, and sends each key
 * click to the screen view model. done updates the header length. For non-empty input it then
 * launches a coroutine that gives the result to the activity-wide flow view model and finishes the
 * screen. initHeaderView fills the header from the PIN data and wires its callbacks to clearing,
 * closing, dialogs and the action button. Most calls go through dispatch tables that take argument
 * arrays, and the sizes and slots of those arrays are picked by comparing decoded values.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.mobileid.presentation.model.PinNumberKind
import com.dalridex.oqf.mobileid.presentation.util.PinNumberHeaderView
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdFlowViewModel
import com.dalridex.oqf.mobileid.presentation.viewmodel.SecurePinKeypadViewModel
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterOnClickListener
import com.melvivio.nfilter.command.view.NFilterTO
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionCallback
import unnamed.BottomSheetCalls
import unnamed.ButtonCalls
import unnamed.ContainerCalls
import unnamed.KeypadCalls
import unnamed.KotlinCalls
import unnamed.LayoutCalls
import unnamed.PinNumberResult
import unnamed.SecurePinKeypadBinding
import unnamed.StringDecoder
import unnamed.TextCalls
import unnamed.ViewCalls
import unnamed.WidgetCalls
import kotlin.Lazy

/**
 * Fragment that owns the keypad binding, the header view, the configured NFilter and an optional
 * bottom sheet behavior. It reads two view models lazily: one scoped to this fragment and one
 * shared with the host activity.
 */
@AndroidEntryPoint
class SecurePinKeypadFragment : Hilt_SecurePinKeypadFragment() {

    /**
     * Nullable backing field for the view binding. The binding getter below throws when this is
     * null, so any code that reads binding must run while this field is set.
     */
    @JvmField
    var keypadBinding: SecurePinKeypadBinding? = null

    @JvmField
    var headerView: PinNumberHeaderView? = null

    /**
     * Assigned only as the last step of createNFilter, so it never holds a half-configured filter.
     */
    @JvmField
    var nFilter: NFilter? = null

    /**
     * Optional behavior; hideBottomSheet does nothing while this is null.
     */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    /**
     * Fragment-scoped view model, read only through getViewModel.
     */
    @JvmField
    val viewModelLazy: Lazy<SecurePinKeypadViewModel> = viewModels()

    /**
     * Activity-scoped view model, so the PIN result stored here stays visible to other fragments
     * of the same activity after this screen finishes.
     */
    @JvmField
    val sharedViewModelLazy: Lazy<MobileIdFlowViewModel> = activityViewModels()

    /**
     * Non-null view of keypadBinding. The !! operator throws NullPointerException when the field
     * is null, for example before the binding is assigned.
     */
    internal val binding: SecurePinKeypadBinding get() = keypadBinding!!

    // Every keypad option is applied through the call dispatch table.
    private fun createNFilter(publicKey: String) {
        // The filter is built on the host activity. requireActivity throws IllegalStateException
        // if the fragment is not attached.
        val filter = NFilter(requireActivity())
        val enabled = true
        val enabledFlag: Boolean = true
        StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false).toInt()
        // Close-key visibility is a Boolean from comparing a decoded value with 1.
        val keypadCloseVisible =
            StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false).toInt() > 1
        // Both the length of this array and the slot that receives the flag come from separate
        // decoded comparisons.
        val keypadCloseArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                    .toInt() > 0) 1 else 0
        )
        keypadCloseArgs[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                false).toInt() > 1) 1 else 0] = keypadCloseVisible
        KeypadCalls.dispatch(filter, KeypadCalls.SET_VISIBLE_KEYPAD_CLOSE, keypadCloseArgs)

        val imageScaleArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                    .toInt() > 0) 1 else 0
        )
        // The scale value 54 goes into whichever slot the decoded comparison picks.
        imageScaleArgs[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                false).toInt() > 1) 1 else 0] = 54
        KeypadCalls.dispatch(filter, KeypadCalls.SET_IMAGE_SCALE, imageScaleArgs)

        // Border visibility comes from a different decoded value than the close-key flag, compared
        // with 0.
        val borderVisible =
            StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false).toInt() > 0
        val borderArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                    .toInt() > 0) 1 else 0
        )
        borderArgs[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                false).toInt() > 1) 1 else 0] = borderVisible
        KeypadCalls.dispatch(filter, KeypadCalls.SET_VISIBLE_BORDER, borderArgs)

        // False when the decoded value is at most 0; otherwise it takes enabled, which is true.
        val randomImage = if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945,
                false).toInt() <= 0) false else enabled
        KeypadCalls.dispatch(filter, KeypadCalls.SET_USE_RANDOM_IMAGE_NUM, arrayOf<Any?>(randomImage))
        // Anti-virus mode, keep-screen mode and toast blocking all receive the same true flag.
        KeypadCalls.dispatch(filter, KeypadCalls.SET_ANTI_VIRUS_MODE, arrayOf<Any?>(enabledFlag))
        KeypadCalls.dispatch(filter, KeypadCalls.SET_KEEP_SCREEN_MODE, arrayOf<Any?>(enabledFlag))
        // The caller's public key is passed through unchanged.
        KeypadCalls.dispatch(filter, KeypadCalls.SET_PUBLIC_KEY, arrayOf<Any?>(publicKey))

        // The maximum PIN length from the PIN data also bounds the keypad input size. A value of 6
        // is the length that isWalletPinAuthenticateInput checks.
        val maxLength = getPinNumberData().maxLength

        KeypadCalls.dispatch(filter, KeypadCalls.SET_INPUT_SIZE, arrayOf<Any?>(maxLength))
        // The UI call takes no arguments. It sits between the input-size and virtual-keypad-mode
        // settings, so this order is kept.
        KeypadCalls.dispatch(filter, KeypadCalls.SET_NFILTER_UI, arrayOf<Any?>())
        KeypadCalls.dispatch(filter, KeypadCalls.SET_VIRTUAL_KEYPAD_MODE, arrayOf<Any?>(54))
        KeypadCalls.dispatch(filter, KeypadCalls.SET_BLOCK_TOAST, arrayOf<Any?>(enabledFlag))
        // Every keypad click is forwarded to the screen view model. getViewModel is resolved at
        // click time, not when the listener is installed.
        KeypadCalls.dispatch(filter, KeypadCalls.SET_ON_CLICK_LISTENER, arrayOf<Any?>(object : NFilterOnClickListener {
            override fun onNFilterClick(nFilterTO: NFilterTO) {
                getViewModel().onNFilterClick(nFilterTO)
            }
        }))

        // The keypad type is read as a Long from the PIN data and dispatched last, just before the
        // filter is stored.
        val keypadType: Long = getPinNumberData().keypadType
        KeypadCalls.dispatch(filter, KeypadCalls.SET_KEYPAD_TYPE, arrayOf<Any?>(keypadType))

        nFilter = filter
    }

    private fun done(result: PinNumberResult) {
        // The header length is updated before the empty check, so a result cleared back to length
        // 0 still shows on the header.
        headerView?.setLength(result.length)

        // A zero-length result stops here: no coroutine starts and neither view model is touched.
        if (result.length == 0) return

        // viewLifecycleOwner throws IllegalStateException when no view exists, so done must only
        // run while the fragment's view is alive.
        val owner: LifecycleOwner = viewLifecycleOwner
        val fallbackIndex = 3
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                    .toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                false).toInt() > 1) 1 else 0] = owner
        // The dispatch result is cast to LifecycleCoroutineScope. A result of any other type fails
        // with ClassCastException.
        val scope: CoroutineScope =
            KotlinCalls.dispatch(null, KotlinCalls.LIFECYCLE_SCOPE, scopeArgs) as LifecycleCoroutineScope

        // The steps run in order: hide the toast, store the result in the shared view model, then
        // finish. The result is already stored before the screen finishes.
        val block: suspend CoroutineScope.() -> Unit = {
            getSharedViewModel().hideToast()
            getSharedViewModel().setPinNumberResult(result)
            getViewModel().finish()
        }
        // The mask is 3 or 2, depending on a decoded value compared with 2.
        val defaultMask = if (StringDecoder.decode(-656918984, 1239142131, -1358502033, -772758029,
                byteArrayOf(-41), false).toInt() > 2) 3 else 2

        // Launches the completion block on the view lifecycle scope.
        val launchArgs = arrayOfNulls<Any>(6)
        // Of the six slots, the positions for the scope, the two nulls and the block are each
        // picked by decoded comparisons. Slots 4 and 5 are fixed to the mask and null.
        launchArgs[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945,
                false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decode(byteArrayOf(112), -1294555047, -2122983174, -145969594, false)
                .toInt() > 3) 3 else 2] = null
        // If the decoded comparison fails, the block goes into slot 3 through fallbackIndex.
        launchArgs[if (StringDecoder.decode(-656918984, 1239142131, -1358502033, -772758029, byteArrayOf(-41),
                false).toInt() > 4) 4 else fallbackIndex] = block
        launchArgs[4] = defaultMask
        launchArgs[5] = null
        KotlinCalls.dispatch(null, KotlinCalls.LAUNCH, launchArgs)
    }

    /**
     * The lazy is read through the dispatch table. The first read creates or fetches the
     * activity-scoped instance, and the result is cast to MobileIdFlowViewModel.
     */
    private fun getSharedViewModel(): MobileIdFlowViewModel {
        val value = KotlinCalls.dispatch(
            sharedViewModelLazy, KotlinCalls.GET_VALUE,
            arrayOfNulls<Any>(if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971,
                    504329607, false).toInt() <= 1) 0 else 1)
        )
        return value as MobileIdFlowViewModel
    }

    /**
     * Same lazy read as getSharedViewModel, but for the fragment-scoped screen view model.
     */
    private fun getViewModel(): SecurePinKeypadViewModel {
        val value = KotlinCalls.dispatch(
            viewModelLazy, KotlinCalls.GET_VALUE,
            arrayOfNulls<Any>(if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971,
                    504329607, false).toInt() <= 1) 0 else 1)
        )
        return value as SecurePinKeypadViewModel
    }

    /**
     * Fills the header from getPinNumberData and installs its action callbacks. Each field is
     * re-read from getPinNumberData instead of being cached.
     */
    private fun initHeaderView(headerView: PinNumberHeaderView?) {
        // The length of titleTargetWord is taken through the dispatch table and cast to Int.
        val targetWordLength = KotlinCalls.dispatch(
            getPinNumberData().titleTargetWord, KotlinCalls.LENGTH,
            arrayOfNulls<Any>(if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971,
                    504329607, false).toInt() > 1) 1 else 0)
        ) as Int
        // Which setTitle overload runs depends on whether the target word is empty and on a
        // decoded comparison for each case.
        if (if (targetWordLength == 0)
                StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                    .toInt() > 0
            else
                StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false)
                    .toInt() > 1
        ) {
            headerView?.setTitle(getPinNumberData().title)
        } else {
            headerView?.setTitle(
                getPinNumberData().title, getPinNumberData().titleTargetWord
            )
        }

        headerView?.setSubTitle(getPinNumberData().subTitle)
        // The header error is first set from a decoded string, before the PIN data's own error is
        // examined.
        headerView?.setError(StringDecoder.decode(300630622, 2100600530, ByteArray(0), false))

        val error: CharSequence = getPinNumberData().error
        val errorArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                    .toInt() > 0) 1 else 0
        )
        errorArgs[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                false).toInt() > 1) 1 else 0] = error
        // A non-blank error takes the branch chosen by one decoded value, and a blank one the
        // branch chosen by another.
        if (if (!(KotlinCalls.dispatch(null, KotlinCalls.IS_BLANK, errorArgs) as Boolean))
                StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                    .toInt() > 0
            else
                StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false)
                    .toInt() > 1
        ) {
            // The error message is shown once the view is laid out.
            binding.root.post {
                // getPinNumberData().error is read again when the posted runnable runs, not taken
                // from the error value captured above.
                showPinInputErrorDialog(getPinNumberData().error)
            }
        }

        headerView?.setMaxLength(getPinNumberData().maxLength)
        headerView?.setPurpose(getPinNumberData().purpose)
        headerView?.setDescription(getPinNumberData().description)
        headerView?.setPlaceholder(getPinNumberData().placeholder)
        // The header callbacks map as follows: start clears the input, stop closes the screen,
        // refresh adjusts the action button, and close asks for reset-password confirmation.
        headerView?.setListener(object : ActionCallback {
            override fun onStart() {
                clear()
            }

            override fun onStop() {
                close()
            }

            override fun onRefresh() {
                val index = 1
                // Only the NUM and FULL kinds change the action button; every other kind leaves it
                // as it is.
                when (getPinNumberData().kind) {
                    PinNumberKind.NUM, PinNumberKind.FULL -> {
                        val button: ImageButton = binding.includedBar.actionButton
                        val args = arrayOfNulls<Any>(
                            if (StringDecoder.decode(-2053440046, byteArrayOf(-104), -621139324, false)
                                    .toInt() > 0) 1 else 0
                        )
                        // The visibility value 8 goes into slot 0 or index 1, depending on a
                        // decoded comparison.
                        args[if (StringDecoder.decode(738202203, 51961905, byteArrayOf(), false)
                                .toInt() <= 1) 0 else index] = 8
                        ButtonCalls.dispatch(button, ButtonCalls.SET_VISIBILITY, args)
                    }
                }
            }

            override fun onClose() {
                showResetPasswordConfirmDialog()
            }
        })
    }

    /**
     * Returns a result from decoded checks. Only a maximum length of 6 reaches the purpose
     * comparison; a length of 4, for example, skips straight to the final check.
     */
    private fun isWalletPinAuthenticateInput(): Boolean {
        val maxLength = getPinNumberData().maxLength
        val result = false
        if (maxLength == 6) {
            val purpose = getPinNumberData().purpose
            // The expected purpose is a decoded string, compared with the PIN data's purpose
            // through TextCalls.EQUALS using the decoded ignoreCase flag.
            val expectedPurpose = StringDecoder.decode(-185064990, -889508334, byteArrayOf(), false)
            val ignoreCase =
                StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false).toInt() > 0
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(-656918984, 1239142131, -1358502033, -772758029, byteArrayOf(-41), false)
                        .toInt() > 2) 3 else 2
            )
            args[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                    false).toInt() > 1) 1 else 0] = purpose
            args[if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945,
                    false).toInt() > 0) 1 else 0] = expectedPurpose
            args[if (StringDecoder.decode(byteArrayOf(112), -1294555047, -2122983174, -145969594, false)
                    .toInt() <= 1) 1 else 2] = ignoreCase
            // When the purposes match, another decoded comparison chooses between true and false.
            if (TextCalls.dispatch(null, TextCalls.EQUALS, args) as Boolean) {
                if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                        .toInt() > 0) {
                    return true
                }
                return result
            }
        }
        // This final decoded comparison decides the result whenever the purpose branch did not
        // already return.
        if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false)
                .toInt() <= 1) {
            return result
        }
        return true
    }

    /**
     * Does nothing when keypadBinding is null. Otherwise it disables the root and the content
     * frame, then passes 8 as the visibility value to the frame, the keypad layout, the PIN layout
     * and the button layout, in that order.
     */
    private fun hidePinKeypadViews() {
        val currentBinding = keypadBinding
        if (currentBinding != null) {
            val index = 1
            StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false).toInt()
            val root = currentBinding.root
            val rootFlag =
                StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false).toInt() > 1
            val rootArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                        .toInt() > 0) 1 else 0
            )
            rootArgs[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                    false).toInt() > 1) 1 else 0] = rootFlag
            // The root's enabled flag comes from the same decoded comparison as the frame's flag
            // below.
            ViewCalls.dispatch(root, ViewCalls.SET_ENABLED, rootArgs)

            val layout: FrameLayout = currentBinding.contentFrame
            StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false).toInt()
            val layoutFlag =
                StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607, false).toInt() > 1
            val layoutArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                        .toInt() > 0) 1 else 0
            )
            layoutArgs[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                    false).toInt() > 1) 1 else 0] = layoutFlag
            KeypadCalls.dispatch(layout, KeypadCalls.SET_FRAME_ENABLED, layoutArgs)

            val visibilityArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                        .toInt() > 0) 1 else 0
            )
            visibilityArgs[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                    false).toInt() <= 1) 0 else index] = 8
            LayoutCalls.dispatch(layout, LayoutCalls.SET_VISIBILITY, visibilityArgs)

            WidgetCalls.dispatch(currentBinding.keypadLayout, WidgetCalls.SET_VISIBILITY, arrayOf<Any?>(8))
            WidgetCalls.dispatch(currentBinding.pinLayout, WidgetCalls.SET_VISIBILITY, arrayOf<Any?>(8))
            ContainerCalls.dispatch(currentBinding.buttonLayout, ContainerCalls.SET_VISIBILITY, arrayOf<Any?>(8))
        }
    }

    /**
     * Passes state 4 or 5, picked by a decoded comparison with 5, to the behavior. It does nothing
     * when bottomSheetBehavior is null.
     */
    private fun hideBottomSheet() {
        bottomSheetBehavior?.let {
            val state = if (StringDecoder.decode(-797869959, -463372296, byteArrayOf(), -158626109, false)
                    .toInt() <= 5) 4 else 5
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-86), 933281611, 528933160, 2018489050, 686579945, false)
                        .toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decode(-681924327, -652929814, byteArrayOf(119), 605335971, 504329607,
                    false).toInt() <= 1) 0 else 1] = state
            BottomSheetCalls.dispatch(it, BottomSheetCalls.SET_STATE, args)
        }
    }
}
