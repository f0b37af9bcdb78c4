/*
 * Shows a dialog that either fills the screen as a guide or shrinks to a one-pixel transparent
 * window, and starts a biometric flow when the shared flow emits. onStart registers focus
 * listeners and sizes the window by mode. onViewCreated collects flowEvents for the view's
 * lifetime and launches the flow at most once while resumed. onStop removes the listeners and,
 * outside guide mode, sends an event if the flow was launched but no completion was requested. The
 * flowLaunched and guideCompletionRequested fields carry state between these callbacks.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.CallDispatcher
import unnamed.EventSender
import unnamed.ScreenEventTracker
import unnamed.StringDecoder

class BiometricEnrollmentFragment : DialogFragment() {

    companion object {
        /**
         * Held in the companion, so every instance shares it; a buffer of one lets a single
         * emission go through without suspending the emitter.
         */
        @JvmField
        val flowEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }

    @JvmField
    var guideCompletionRequested = false

    /**
     * Set only by the collector; it blocks a second launch and gates the event sent in onStop.
     */
    @JvmField
    var flowLaunched = false

    @JvmField
    val focusListener = ViewTreeObserver.OnWindowFocusChangeListener { }

    override fun onStart() {
        super.onStart()
        // 호스트 액티비티와 다이얼로그 윈도우에 포커스 리스너 등록
        activity?.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener(focusListener)
        dialog?.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener(focusListener)

        if (isGuideOnly()) {
            val hostWindow = requireActivity().window
            applyGuideStatusBar(hostWindow)
            dialog?.window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                applyGuideStatusBarColor(this)
            }
            // Re-check a pending completion once the guide dialog has been laid out.
            val rootView = dialog?.window?.decorView
            rootView?.post { dismissIfGuideCompletionRequested() }
        } else {
            // A 1x1 transparent window with no dimming keeps the dialog shown but practically
            // invisible.
            dialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setLayout(1, 1)
            }
        }
    }

    override fun onStop() {
        // Removal mirrors the registration in onStart, so the listeners do not outlive the stopped
        // state.
        activity?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(focusListener)
        dialog?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(focusListener)
        super.onStop()
        if (!isGuideOnly() &&
            !guideCompletionRequested &&
            flowLaunched
        ) {
            // The flow was launched but not completed; notify while the host activity is still alive.
            val hostActivity = activity
            // The event is skipped only when a host activity exists and is already destroyed.
            if (hostActivity == null || !hostActivity.isDestroyed) {
                EventSender.send(
                    StringDecoder.decodeTag(863605748, 1517392893, byteArrayOf(), 215448546, false),
                    StringDecoder.decode(-1936311763, byteArrayOf(), -1182111157, 1134720476, false)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isGuideOnly()) {
            ScreenEventTracker().trackDialogFragment(
                this,
                CallDispatcher.dispatch(null, CallDispatcher.TRACKER_VALUE, arrayOf<Any?>()) as Long
            )
        }

        val lifecycleOwner = viewLifecycleOwner

        // Collect shared flow events for the lifetime of the view.
        lifecycleOwner.lifecycleScope.launch {
            flowEvents.collect {
                // Emissions that arrive before resume, after detach or after a launch are dropped,
                // not queued.
                if (!flowLaunched && isAdded &&
                    lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                ) {
                    flowLaunched = true
                    mainVm.cxinId().startNaturalBiometricFlow(metadata)
                    dismissIfGuideCompletionRequested()
                    return@collect
                }
            }
        }
        // Posting defers the completion check until the view has been attached and laid out.
        view.post { dismissIfGuideCompletionRequested() }
    }

}
