/*
 * Runs a biometric enrollment step inside a translucent dialog fragment that works in one of two
 * modes, chosen by isGuideOnly. In guide mode it inflates EnrollmentBinding with a close button;
 * in the other mode it shows only a transparent Space and starts the dedicated biometric flow on
 * resume. Companion fields keep weak references to the current instance and the guide instance,
 * along with flags shared by all instances, and onPause emits on a shared event flow when the
 * guide goes to the background. Cancelling and the close button report outcomes through setResult.
 * Teardown removes the window focus listener, drops the prompt and any static references still
 * pointing at this instance, and restores the status bar.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageButton
import android.widget.Space
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.CallDispatcher
import unnamed.DialogDispatcher
import unnamed.DispatchTable
import unnamed.EnrollmentBinding
import unnamed.ObfuscatedLogger
import unnamed.ObserverDispatcher
import unnamed.SharedFlowDispatcher
import unnamed.StringDecoder
import unnamed.ViewClickHelper
import unnamed.ViewDispatcher

class BiometricEnrollmentFragment : DialogFragment() {

    companion object {
        /**
         * Set in onCreate to the newest instance. onDestroy clears it only if it still points at
         * the instance being destroyed, so a newer fragment's reference survives an older one's
         * teardown.
         */
        @JvmField
        var activeFragmentRef: WeakReference<BiometricEnrollmentFragment>? = null
        // guideOnly 인스턴스 참조
        @JvmField
        var guideOnlyInstance: WeakReference<BiometricEnrollmentFragment>? = null
        /**
         * Shared by all instances. While true, onPause does not emit a background event.
         */
        @JvmField
        var dismissPending = false
        /**
         * Also blocks the onPause emission. It is written only by markAuthInProgress and
         * invalidateEvents.
         */
        @JvmField
        var authInProgress = false
        @JvmField
        val mutableEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

        /**
         * Callers get a read-only view, so only this class can emit.
         */
        fun getEvents(): SharedFlow<Unit> = mutableEvents
        /**
         * Sets authInProgress from the decoded value compared with 1. invalidateEvents does the
         * same with different decoder arguments.
         */
        fun markAuthInProgress() { authInProgress = StringDecoder.decodeWideMid(-859199176, byteArrayOf(), -1240060829, -142381631, 496171606, false).toInt() > 1 }
        fun invalidateEvents() { authInProgress = StringDecoder.decodeWideMid(-1603432413, byteArrayOf(), 706440547, -2004688446, -717673436, false).toInt() > 1 }
    }

    /**
     * Filled only in guide mode by onCreateView and nulled in onDestroyView, so the inflated views
     * are not held past the view lifecycle.
     */
    @JvmField
    var _binding: EnrollmentBinding? = null

    @JvmField
    var dedicatedFlowActive = false

    /**
     * Guards onResume so startDedicatedBiometricFlow runs at most once per instance, however often
     * the fragment resumes.
     */
    @JvmField
    var flowLaunched = false

    @JvmField
    var biometricPrompt: BiometricPrompt? = null

    /**
     * Written in onCancel outside guide mode, from the same expression that gives that cancel's
     * success flag.
     */
    @JvmField
    var promptPending = false

    /**
     * Kept in a field so that onDestroyView can pass this same object when removing it from both
     * view tree observers.
     */
    @JvmField
    val focusListener = ViewTreeObserver.OnWindowFocusChangeListener { focused ->
        if (focused) {
            // Regaining window focus retries the prompt the same way onResume does, covering
            // returns where no resume occurs.
            resumeInterruptedPrompt()
        }
    }

    /**
     * Guide mode reports through the two-argument setResult and returns before super.onCancel.
     * Otherwise it records promptPending and reports with the extra argument 10, then lets the
     * superclass finish.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (isGuideOnly) {
            setResult(
                StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1,
                StringDecoder.decodeWide(byteArrayOf(), -1988672981, 1745838709, -2034087605, 553635332, false)
            )
            return
        }
        promptPending = StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1
        // This is the same decoded expression just assigned to promptPending, so success and
        // promptPending always hold the same value here.
        val success = StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1
        val message = StringDecoder.decodeNarrowTail(15579545, -1872819285, byteArrayOf(), false)
        setResult(success, message, 10)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is 2 or 1 depending on a decoded value. The theme is the translucent no-title
        // one unless a second decoded value exceeds the threshold, in which case the fullscreen
        // variant is used.
        setStyle(
            if (StringDecoder.decodeWide(byteArrayOf(), 1900719750, 693865237, 920040483, -1825617923, false).toInt() > 1) 2 else 1,
            if (StringDecoder.decodeWideTail(1448152003, 574148550, byteArrayOf(), -416834481, -156783452, false).toInt() <= 16973841) {
                android.R.style.Theme_Translucent_NoTitleBar
            } else {
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
            }
        )
        activeFragmentRef = WeakReference(this)
        // Only guide-mode instances register as guideOnlyInstance; every instance registers as
        // activeFragmentRef.
        if (isGuideOnly) {
            guideOnlyInstance = WeakReference(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (isGuideOnly) {
            // Inflates the guide layout, with the attach flag taken from a decoded comparison, and
            // returns its root.
            _binding = EnrollmentBinding.inflate(
                inflater,
                container,
                StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1
            )
            val button: ImageButton = binding.closeButton
            // The close button logs a message and then reports the same result as a guide-mode
            // cancel.
            ViewClickHelper.setDebouncedClickListener(button, 0L, { _: View ->
                ObfuscatedLogger.Companion.d(
                    StringDecoder.decodeMid(-1976052600, byteArrayOf(), 871292266, 867613526, false),
                    StringDecoder.decodeWide(byteArrayOf(), -676072022, -66559897, 1301159462, 1957951547, false)
                )
                setResult(
                    StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1,
                    StringDecoder.decodeWide(byteArrayOf(), -1988672981, 1745838709, -2034087605, 553635332, false)
                )
            }, if (StringDecoder.decodeMid(-1702168942, byteArrayOf(), 918906384, 800091393, false).toInt() > 0) 1 else 0, null)
            return binding.root
        } else {
            // Outside guide mode the view is a transparent Space at most one pixel wide and one
            // pixel high, so the dialog window exists without visible content.
            return Space(requireContext()).apply {
                StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt()
                layoutParams = ViewGroup.LayoutParams(
                    if (StringDecoder.decodeMid(-1702168942, byteArrayOf(), 918906384, 800091393, false).toInt() > 0) 1 else 0,
                    1
                )
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onDestroy() {
        val prompt = biometricPrompt
        if (prompt != null) {
            // The prompt is passed to CallDispatcher with CANCEL_AUTHENTICATION before the field
            // is dropped.
            CallDispatcher.call(
                prompt,
                CallDispatcher.CANCEL_AUTHENTICATION,
                arrayOfNulls<Any>(if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0)
            )
        }
        biometricPrompt = null
        val reference = activeFragmentRef
        // The referent is read through CallDispatcher and compared by identity. This keeps another
        // instance's registration intact.
        val fragment: BiometricEnrollmentFragment? = if (reference != null) {
            CallDispatcher.call(
                reference,
                CallDispatcher.GET_REFERENT,
                arrayOfNulls<Any>(if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0)
            ) as BiometricEnrollmentFragment?
        } else {
            null
        }
        if (fragment === this) {
            activeFragmentRef = null
        }
        val guideReference = guideOnlyInstance
        val guideFragment: BiometricEnrollmentFragment? = if (guideReference != null) {
            CallDispatcher.call(
                guideReference,
                CallDispatcher.GET_REFERENT,
                arrayOfNulls<Any>(if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0)
            ) as BiometricEnrollmentFragment?
        } else {
            null
        }
        if (guideFragment === this) {
            guideOnlyInstance = null
        }
        // onDismiss calls this too, so the status bar is restored whether the fragment is
        // dismissed or destroyed.
        restoreActivityStatusBarIfNeeded()
        super.onDestroy()
    }

    /**
     * Removes focusListener from two observers: the host activity's decor view and the dialog's
     * decor view. Each lookup is null-checked, so a missing activity, dialog, window or view skips
     * only that half.
     */
    override fun onDestroyView() {
        val hostActivity: FragmentActivity? = activity
        if (hostActivity != null) {
            val window = DispatchTable.call(
                hostActivity,
                DispatchTable.GET_WINDOW,
                arrayOfNulls<Any>(if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0)
            ) as Window?
            if (window != null) {
                val view = DispatchTable.call(
                    window,
                    DispatchTable.GET_DECOR_VIEW,
                    arrayOfNulls<Any>(if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0)
                ) as View?
                if (view != null) {
                    val observer = ViewDispatcher.call(
                        view,
                        ViewDispatcher.GET_VIEW_TREE_OBSERVER,
                        arrayOfNulls<Any>(if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0)
                    ) as ViewTreeObserver?
                    if (observer != null) {
                        val listener = focusListener
                        val args = arrayOfNulls<Any>(if (StringDecoder.decodeMid(-1702168942, byteArrayOf(), 918906384, 800091393, false).toInt() > 0) 1 else 0)
                        args[if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0] = listener
                        ObserverDispatcher.call(observer, ObserverDispatcher.REMOVE_FOCUS_LISTENER, args)
                    }
                }
            }
        }
        // The dialog window has its own decor view and observer, separate from the activity's, so
        // the listener is removed here as well.
        val currentDialog: Dialog? = dialog
        if (currentDialog != null) {
            val window = DialogDispatcher.call(
                currentDialog,
                DialogDispatcher.GET_WINDOW,
                arrayOfNulls<Any>(if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0)
            ) as Window?
            if (window != null) {
                val view = DispatchTable.call(
                    window,
                    DispatchTable.GET_DECOR_VIEW,
                    arrayOfNulls<Any>(if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0)
                ) as View?
                if (view != null) {
                    val observer = ViewDispatcher.call(
                        view,
                        ViewDispatcher.GET_VIEW_TREE_OBSERVER,
                        arrayOfNulls<Any>(if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0)
                    ) as ViewTreeObserver?
                    if (observer != null) {
                        val listener = focusListener
                        val args = arrayOfNulls<Any>(if (StringDecoder.decodeMid(-1702168942, byteArrayOf(), 918906384, 800091393, false).toInt() > 0) 1 else 0)
                        args[if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0] = listener
                        ObserverDispatcher.call(observer, ObserverDispatcher.REMOVE_FOCUS_LISTENER, args)
                    }
                }
            }
        }
        // Cleared before super.onDestroyView so no binding outlives its views.
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        restoreActivityStatusBarIfNeeded()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Emits only for a guide that is backgrounded while no dedicated flow is active, the
        // fragment is not being removed, no dismiss is pending and no authentication is in
        // progress. For example, if authInProgress is true, the pause passes silently.
        if (isGuideOnly && !dedicatedFlowActive && !isRemoving && !dismissPending && !authInProgress) {
            ObfuscatedLogger.Companion.d(
                StringDecoder.decodeTail(863605748, 1517392893, byteArrayOf(), 215448546, false),
                StringDecoder.decodeNarrowMid(-1697517053, byteArrayOf(), -1485657362, false)
            )
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeMid(-1702168942, byteArrayOf(), 918906384, 800091393, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeWideMid(1365601241, byteArrayOf(), 996921428, 1050452279, 620904627, false).toInt() > 1) 1 else 0] = Unit
            // The Boolean result of the emit is cast but not used, so a dropped event goes
            // unnoticed here.
            SharedFlowDispatcher.call(mutableEvents, SharedFlowDispatcher.TRY_EMIT, args) as Boolean
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume first retries an interrupted prompt, in both modes.
        resumeInterruptedPrompt()
        if (!isGuideOnly && !dedicatedFlowActive && !flowLaunched) {
            // flowLaunched is assigned before the flow starts, so a resume triggered during
            // startDedicatedBiometricFlow does not pass the guard again, provided the decoded
            // value is positive.
            flowLaunched = StringDecoder.decodeMid(-1702168942, byteArrayOf(), 918906384, 800091393, false).toInt() > 0
            startDedicatedBiometricFlow()
        }
    }

}
