/*
 * Hosts the biometric enrollment dialog, keeps the window's original system bar state, and applies
 * guide colours that follow the current dark or light mode. The use case is built lazily on first
 * access: an application context is resolved, a setup call gets the context and a decoded key, and
 * then an entry-point lookup returns a UseCaseProvider. applyGuideStatusBar captures the window
 * state on its first call, before any colours change, and then always hands off to
 * applyGuideStatusBarColor, which writes the bar colours and the icon appearance. A window focus
 * listener resumes an interrupted prompt when focus comes back. The companion object keeps state
 * shared across instances: weak fragment references, flags, decoded string constants and two event
 * flows.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsetsController
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference
import kotlin.Lazy
import kotlin.Unit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.BioActiveUseCase
import unnamed.BioPromptHolder
import unnamed.CallDispatcher2
import unnamed.CallHelper
import unnamed.ConstantTable
import unnamed.NativeCallDispatcher
import unnamed.StringDecoder
import unnamed.WindowStyleDispatcher

class BiometricEnrollmentFragment : DialogFragment() {

    /**
     * An implementation of this is requested from the entry-point lookup in useCaseLazy, and its
     * getUseCase result becomes the lazy value.
     */
    interface UseCaseProvider {
        fun getUseCase(): BioActiveUseCase
    }

    @JvmField
    var promptHolder: BioPromptHolder? = null

    // 가이드 화면 진입 전 원래 상태바 값 (최초 한 번만 저장)
    @JvmField
    var guideStatusBarColorCache: Int? = null

    /**
     * This holds the decor view's flag value that applyGuideStatusBar boxes on its first capture,
     * not a colour.
     */
    @JvmField
    var navBarColorCache: Int? = null

    /**
     * This is assigned only on API R and above. It becomes null there when the window has no
     * insets controller, and below R it keeps its previous value.
     */
    @JvmField
    var insetsFlags: Int? = null

    @JvmField
    var promptShown: Boolean = false

    @JvmField
    var promptInterrupted: Boolean = false

    @JvmField
    var attemptCount: Int = 0

    @JvmField
    var isDismissed: Boolean = false

    @JvmField
    var biometricPrompt: BiometricPrompt? = null

    @JvmField
    var isCompleted: Boolean = false

    @JvmField
    var savedWindowValue: Int? = null

    // 창이 다시 포커스를 얻으면 중단된 인증 프롬프트를 재개
    @JvmField
    val windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) {
                // This runs on every gain of focus, including gains where no prompt was
                // interrupted, and loss of focus is ignored; whether anything actually resumes is
                // decided inside resumeInterruptedPrompt.
                resumeInterruptedPrompt()
            }
        }

    /**
     * The first access needs an attached fragment, because requireContext throws
     * IllegalStateException otherwise. Kotlin's default lazy is synchronized, so the setup call
     * and the lookup run once per fragment instance.
     */
    @JvmField
    val useCaseLazy: Lazy<BioActiveUseCase> = lazy {
        // The appContextKey entry is invoked on the fragment's context with an all-null argument
        // array. The array has one slot when the decoded integer exceeds 1 and none otherwise. A
        // result that is not a Context fails the cast with ClassCastException.
        val context =
            ConstantTable.invokeByCode(
                requireContext(),
                ConstantTable.appContextKey,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                        ) > 1
                    ) 1 else 0,
                ),
            ) as Context
        val key = StringDecoder.decodeStringJ(byteArrayOf(), 1957439089, -1356579897, 1116797002, 215372898, false)
        // The setup array gets two slots when the decoded integer exceeds 1, otherwise one.
        val setupArgs =
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringJ(byteArrayOf(), 1900719750, 693865237, 920040483, -1825617923, false),
                    ) > 1
                ) 2 else 1,
            )
        // The context slot is index 1 when the decoded integer exceeds 1, otherwise index 0.
        setupArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                ) > 1
            ) 1 else 0,
        ] = context
        // The key slot is index 1 when its decoded integer is positive, otherwise index 0.
        setupArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeStringL(-1702168942, byteArrayOf(), 918906384, 800091393, false),
                ) > 0
            ) 1 else 0,
        ] = key
        // Setup is called with a null receiver and its result is discarded. It runs before the
        // entry-point lookup inside the same lazy block.
        ConstantTable.invokeByCode(null, ConstantTable.contextSetupKey, setupArgs)
        // The lookup array gets three slots when the decoded integer exceeds 3, otherwise two.
        val entryArgs =
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringJ(byteArrayOf(), 1900719750, 693865237, 920040483, -1825617923, false),
                    ) > 3
                ) 3 else 2,
            )
        entryArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                ) > 1
            ) 1 else 0,
        ] = context
        // The provider class goes to index 0 when the decoded integer is zero or negative,
        // otherwise to index 1.
        entryArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeStringL(-1702168942, byteArrayOf(), 918906384, 800091393, false),
                ) <= 0
            ) 0 else 1,
        ] = UseCaseProvider::class.java
        (ConstantTable.invokeByCode(null, ConstantTable.entryPointKey, entryArgs) as UseCaseProvider).getUseCase()
    }

    /**
     * Capture is gated on guideStatusBarColorCache being null. If the boxIntKey call returns null,
     * the cache stays null and the capture repeats on the next call.
     */
    private fun applyGuideStatusBar(window: Window) {
        if (guideStatusBarColorCache == null) {
            // The current window value is read through flagsKey before any colour is changed, so
            // the original state is what gets stored.
            val cur =
                CallHelper.dispatchCall(
                    window,
                    CallHelper.flagsKey,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                            ) > 1
                        ) 1 else 0,
                    ),
                ) as Int
            val colorArgs =
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeStringL(-1702168942, byteArrayOf(), 918906384, 800091393, false),
                        ) > 0
                    ) 1 else 0,
                )
            colorArgs[
                if (Integer.parseInt(
                        StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                    ) > 1
                ) 1 else 0,
            ] = cur
            var controllerFlags: Int? = null
            // The value is boxed through boxIntKey. The cast to Int? accepts a null result.
            guideStatusBarColorCache = ConstantTable.invokeByCode(null, ConstantTable.boxIntKey, colorArgs) as Int?
            val uiFlags =
                CallHelper.dispatchCall(
                    ConstantTable.invokeByCode(
                        window,
                        ConstantTable.decorViewKey,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(
                                    StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                                ) > 1
                            ) 1 else 0,
                        ),
                    ) as View,
                    CallHelper.viewFlagsKey,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                            ) > 1
                        ) 1 else 0,
                    ),
                ) as Int
            val flagArgs =
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeStringL(-1702168942, byteArrayOf(), 918906384, 800091393, false),
                        ) > 0
                    ) 1 else 0,
                )
            flagArgs[
                if (Integer.parseInt(
                        StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                    ) > 1
                ) 1 else 0,
            ] = uiFlags
            // The decor view value is stored after the window value and goes through the same
            // boxing path.
            navBarColorCache = ConstantTable.invokeByCode(null, ConstantTable.boxIntKey, flagArgs) as Int?
            // R 이상에서만 WindowInsetsController 접근법이 안정적 (R 미만은 Window.getInsetsController 자체가 에러)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A null controller skips the block, so controllerFlags stays null and insetsFlags
                // is cleared to null.
                val controller =
                    CallHelper.dispatchCall(
                        window,
                        CallHelper.controllerKey,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(
                                    StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                                ) > 1
                            ) 1 else 0,
                        ),
                    ) as WindowInsetsController?
                controller?.let {
                    // The controller's current value is read through insetsKey before the
                    // appearance is changed further down.
                    val gi =
                        CallHelper.dispatchCall(
                            it,
                            CallHelper.insetsKey,
                            arrayOfNulls<Any>(
                                if (Integer.parseInt(
                                        StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                                    ) > 1
                                ) 1 else 0,
                            ),
                        ) as Int
                    val appearanceArgs =
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(
                                    StringDecoder.decodeStringL(-1702168942, byteArrayOf(), 918906384, 800091393, false),
                                ) <= 0
                            ) 0 else 1,
                        )
                    appearanceArgs[0] = gi
                    controllerFlags = ConstantTable.invokeByCode(null, ConstantTable.boxIntKey, appearanceArgs) as Int?
                }
                // This assignment sits outside the let block, so it also runs when the controller
                // is null.
                insetsFlags = controllerFlags
            }
        }
        // This runs on every call, whether or not a capture happened, so repeated calls reapply
        // colours without overwriting the saved originals.
        applyGuideStatusBarColor(window)
    }

    /**
     * Dark mode is read once, and the same value drives the bar colour and the icon appearance.
     * The window is then updated in a fixed sequence: lightStatusKey, statusColorKey,
     * statusBarColorKey, and then the appearance or flag update.
     */
    private fun applyGuideStatusBarColor(window: Window) {
        val currentUiModeDark = isCurrentUiModeDark()
        // The result is 67108864 when the decoded integer is at most 67108865, and 67108865
        // otherwise.
        val col =
            if (Integer.parseInt(
                    StringDecoder.decodeStringB(
                        -227828451,
                        1212832428,
                        606002205,
                        byteArrayOf(),
                        false,
                    ),
                ) <=
                67108865
            ) {
                67108864
            } else {
                67108865
            }
        val colArgs =
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringL(-1702168942, byteArrayOf(), 918906384, 800091393, false),
                    ) > 0
                ) 1 else 0,
            )
        colArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                ) > 1
            ) 1 else 0,
        ] = col
        WindowStyleDispatcher.invokeByCode(window, WindowStyleDispatcher.lightStatusKey, colArgs)
        // The result is Int.MIN_VALUE when the decoded integer is at most -2147483647, and
        // -2147483647 otherwise. Despite its name, it is passed with statusColorKey.
        val navCol =
            if (Integer.parseInt(
                    StringDecoder.decodeStringK(
                        -1641161924,
                        byteArrayOf(),
                        -179278964,
                        false,
                    ),
                ) <=
                -2147483647
            ) {
                Int.MIN_VALUE
            } else {
                -2147483647
            }
        val navColArgs =
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringL(-1702168942, byteArrayOf(), 918906384, 800091393, false),
                    ) > 0
                ) 1 else 0,
            )
        navColArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                ) > 1
            ) 1 else 0,
        ] = navCol
        WindowStyleDispatcher.invokeByCode(window, WindowStyleDispatcher.statusColorKey, navColArgs)
        // In dark mode the colour is Color.BLACK (-16777216) when the decoded integer is at most
        // -16777215, and -16777215 otherwise. In light mode it is Color.WHITE (-1) when the
        // decoded integer exceeds -2, and -2 otherwise.
        val barColor =
            if (currentUiModeDark) {
                if (Integer.parseInt(
                        StringDecoder.decodeStringG(
                            1441252552,
                            -2006654737,
                            byteArrayOf(),
                            -220782723,
                            -1697430361,
                            false,
                        ),
                    ) <=
                    -16777215
                ) {
                    Color.BLACK
                } else {
                    -16777215
                }
            } else {
                if (Integer.parseInt(
                        StringDecoder.decodeStringG(
                            604094279,
                            -843137562,
                            byteArrayOf(),
                            -203006742,
                            -813454654,
                            false,
                        ),
                    ) >
                    -2
                ) {
                    Color.WHITE
                } else {
                    -2
                }
            }
        val barColorArgs =
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringL(-1702168942, byteArrayOf(), 918906384, 800091393, false),
                    ) > 0
                ) 1 else 0,
            )
        barColorArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeStringC(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false),
                ) <= 1
            ) 0 else 1,
        ] = barColor
        // The bar colour goes through NativeCallDispatcher, unlike the two preceding window calls,
        // which use WindowStyleDispatcher.
        NativeCallDispatcher.dispatch(window, NativeCallDispatcher.statusBarColorKey, barColorArgs)

        // 아이콘/텍스트 색상 명시 (light/dark 토글 강제)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller =
                CallHelper.dispatchCall(window, CallHelper.controllerKey, arrayOf<Any?>()) as WindowInsetsController?
            if (controller != null) {
                // The call passes a value and APPEARANCE_LIGHT_STATUS_BARS. The value is 0 in dark
                // mode and the flag itself in light mode, so only that one appearance bit is
                // toggled.
                CallHelper
                    .dispatchCall(
                        controller,
                        CallHelper.appearanceKey,
                        arrayOf<Any?>(
                            (if (currentUiModeDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS),
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        ),
                    )
            }
        } else {
            // Below R the legacy decor view flags are used instead. Each flag read below fetches
            // the decor view again rather than reusing this reference.
            val decorView = ConstantTable.invokeByCode(window, ConstantTable.decorViewKey, arrayOf<Any?>()) as View
            @Suppress("DEPRECATION")
            val uiFlags =
                if (currentUiModeDark) {
                    // Dark mode clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192), and light mode sets
                    // it. For example, current flags 8196 become 4 in dark mode and stay 8196 in
                    // light mode, and other bits are kept.
                    CallHelper.dispatchCall(
                        ConstantTable.invokeByCode(window, ConstantTable.decorViewKey, arrayOf<Any?>()) as View,
                        CallHelper.viewFlagsKey,
                        arrayOf<Any?>(),
                    ) as Int and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    CallHelper.dispatchCall(
                        ConstantTable.invokeByCode(window, ConstantTable.decorViewKey, arrayOf<Any?>()) as View,
                        CallHelper.viewFlagsKey,
                        arrayOf<Any?>(),
                    ) as Int or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            // The recomputed flags are written back to the decor view that was fetched first.
            CallDispatcher2.dispatch(
                decorView,
                CallDispatcher2.viewSystemUiKey,
                arrayOf<Any?>(uiFlags),
            )
        }
    }

    /**
     * This state is static, so it is shared by every instance and outlives any single dialog.
     */
    companion object {
        /**
         * Both references are weak, so get() can return null once the fragment has been collected.
         */
        @JvmField
        var currentFragmentRef: WeakReference<BiometricEnrollmentFragment>? = null

        @JvmField
        var pendingFragmentRef: WeakReference<BiometricEnrollmentFragment>? = null

        @JvmField
        var isFragmentActive: Boolean = false

        @JvmField
        var isEnrollmentPending: Boolean = false

        /**
         * The callback is nullable and static, so it stays set across instances until it is
         * reassigned.
         */
        @JvmField
        var onDismissCallback: (() -> Unit)? = null

        /**
         * Each constant is decoded once, when the companion is initialised.
         */
        @JvmField
        val stringConstant1: String = StringDecoder.decodeStringB(1154481250, 1551525624, 654170091, byteArrayOf(), false)

        @JvmField
        val stringConstant2: String =
            StringDecoder.decodeStringC(-1232550975, byteArrayOf(), 2062791722, 1525577769, 320490595, false)

        @JvmField
        val stringConstant3: String = StringDecoder.decodeStringB(-948472708, 790793080, -1127259889, byteArrayOf(), false)

        @JvmField
        val stringConstant4: String = StringDecoder.decodeStringL(-1571372852, byteArrayOf(), 2077014701, 499844289, false)

        @JvmField
        val stringConstant5: String =
            StringDecoder.decodeStringE(-1844117862, -340340648, 583824809, 178462662, byteArrayOf(), false)

        @JvmField
        val stringConstant6: String = StringDecoder.decodeStringB(-452763807, 1435134488, 328423805, byteArrayOf(), false)

        @JvmField
        val stringConstant7: String = StringDecoder.decodeStringD(-14984724, -934786384, byteArrayOf(), -930803300, false)

        @JvmField
        val stringConstant8: String =
            StringDecoder.decodeStringG(2142827211, 2140962801, byteArrayOf(), 1703812344, 1290586180, false)

        @JvmField
        val stringConstant9: String = StringDecoder.decodeStringA(1940685924, -923672891, byteArrayOf(), false)

        @JvmField
        val stringConstant10: String = StringDecoder.decodeStringA(15579545, -1872819285, byteArrayOf(), false)

        @JvmField
        val stringConstant11: String =
            StringDecoder.decodeStringH(byteArrayOf(), -1916725489, -1490887941, 2012662727, false)

        @JvmField
        val stringConstant12: String = StringDecoder.decodeStringA(1179725679, -1920318433, byteArrayOf(), false)

        @JvmField
        val stringConstant13: String = StringDecoder.decodeStringI(byteArrayOf(), -1836604941, -1606981416, false)

        /**
         * This is an empty read-only list.
         */
        @JvmField
        val stringEntries: List<String> = listOf()

        /**
         * With no replay and one extra buffer slot, a single emission can wait for a slow
         * collector, while a subscriber that arrives late never sees earlier events. With no
         * subscribers, tryEmit succeeds but the event is dropped.
         */
        @JvmField
        val mutableEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

        /**
         * This is the same instance as mutableEvents exposed as read-only, so collectors receive
         * exactly what mutableEvents emits.
         */
        @JvmField
        val events: SharedFlow<Unit> = mutableEvents

        /**
         * This flow has the same buffering as mutableEvents but no read-only view in the
         * companion.
         */
        @JvmField
        val secondaryMutableEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    }
}
