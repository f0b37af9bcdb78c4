/*
 * Shows a floating preview PopupWindow over an Activity and lets the user drag, tap, snap it to a
 * side or swipe it out. It tracks one window reference in shared companion state. innerShowPopup
 * clears the previous state, builds a new window, wires a lifecycle observer and a keyboard
 * listener, places the window at one of four corners, then installs a touch listener.
 * innerHidePopup undoes the same pieces. The size, position and job fields are read and written by
 * the touch handler, the keyboard callbacks and the snapping coroutine, which run on the
 * activity's lifecycleScope.
 */
package cloud.ixmerio.sdk.common

import android.app.Activity
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getStatusBarHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewWidth
import cloud.ixmerio.sdk.common.extension.safeUpdate
import cloud.ixmerio.sdk.common.utils.IxmeRioKeyboardVisibilityUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * All state lives in the companion object, shared by every caller in the process.
 */
internal class IxmeRioBasePreview {
    companion object {
        /**
         * Coroutine that slides the window to the nearer side after a drag; a new press, hiding,
         * or the coroutine itself at the edge cancels it.
         */
        private var pastedSidePreviewJob: Job? = null
        /**
         * Reference to the current window; it is reset to null whenever resources are cleared.
         */
        private var popupWindow: PopupWindow? = null
        private var lifecycleObserver: LifecycleObserver? = null

        /**
         * Size and last top-left position of the window, shared by the touch handler, keyboard
         * callbacks and snap coroutine; right after the first ACTION_DOWN positionX/positionY hold
         * raw pointer coordinates instead.
         */
        @JvmStatic
        var fixedWidth = 0

        @JvmStatic
        var fixedHeight = 0

        @JvmStatic
        var positionX = 0

        @JvmStatic
        var positionY = 0
        /**
         * URLs of the preview now shown; innerShowPopup compares the incoming list against it to
         * skip a repeated request.
         */
        private val currentVideoUrls: MutableList<String> = mutableListOf()
        private var keyboardUtil: IxmeRioKeyboardVisibilityUtil? = null

        // MARK: Internal Methods

        private fun clearAllResource(activity: Activity) {
            // Shared state is cleared only while the activity is alive; when it is finishing or
            // destroyed the early return leaves the observer, job, keyboard listener, URLs and
            // window reference as they are.
            val isFinishing = activity.isFinishing
            val isDestroyed = activity.isDestroyed
            if (isFinishing || isDestroyed) return

            lifecycleObserver?.let {
                (activity as? LifecycleOwner)?.lifecycle?.removeObserver(it)
            }
            lifecycleObserver = null

            pastedSidePreviewJob?.cancel()
            pastedSidePreviewJob = null

            keyboardUtil?.detachKeyboardListeners()
            keyboardUtil = null

            currentVideoUrls.clear()
            // Only the reference is dropped and the window is not dismissed, so the overridden
            // dismiss can call this without dismissing again.
            popupWindow = null
        }

        @JvmStatic
        fun innerHidePopup() {
            // Stops the snap animation and keyboard tracking before dismissing, so neither can
            // move the window afterwards.
            pastedSidePreviewJob?.cancel()
            pastedSidePreviewJob = null

            keyboardUtil?.detachKeyboardListeners()
            keyboardUtil = null

            (lifecycleObserver as? LifecycleOwner)?.lifecycle?.removeObserver(lifecycleObserver!!)
            lifecycleObserver = null

            // dismiss goes through the override built in innerShowPopup, which clears resources
            // and dismisses inside a lifecycleScope coroutine.
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            popupWindow = null

            currentVideoUrls.clear()
        }

        @JvmStatic
        fun innerShowPopup(
            activity: Activity,
            height: Int,
            width: Int,
            videoUrls: List<String>,
            marginTop: Int,
            marginBottom: Int,
            marginLeft: Int,
            marginRight: Int,
            isAutoClosed: Boolean = true,
            canVibrated: Boolean = true,
            disableSwipeOut: Boolean = true,
            position: IxmeRioPreviewPositionConfig = IxmeRioPreviewPositionConfig.BOTTOM_RIGHT,
            onClickListener: View.OnClickListener? = null,
            _innerView: View,
            _innerInitialize: (PopupWindow?) -> Unit,
            _innerOnResumeAction: () -> Unit,
            _innerOnPauseAction: () -> Unit,
            _innerClickAction: () -> Unit,
            _innerDismissAction: () -> Unit,
            _innerDestroyAction: () -> Unit
        ) {
            // List equality compares elements in order, so asking again for [a, b] while [a, b] is
            // shown only runs the destroy callback and keeps the current window; an empty list on
            // the first call also matches the empty initial list.
            if (currentVideoUrls == videoUrls) {
                _innerDestroyAction.invoke()
                return
            }
            clearAllResource(activity)

            popupWindow?.dismiss()
            currentVideoUrls.addAll(videoUrls)
            // Non-focusable window of width×height; both overrides run their work in the
            // activity's lifecycleScope and swallow any exception, so nothing happens when the
            // activity is not a LifecycleOwner.
            popupWindow = object: PopupWindow(_innerView, width, height, false) {
                override fun dismiss() {
                    (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                        try {
                            clearAllResource(activity)
                            super.dismiss()
                        } catch (ex: Exception) {
                        }
                    }
                }

                override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
                    val isFinishing = activity.isFinishing
                    val isDestroyed = activity.isDestroyed
                    // Showing is skipped once the activity is finishing or destroyed.
                    if (isFinishing || isDestroyed) return

                    (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                        try {
                            super.showAtLocation(parent, gravity, x, y)
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
            // Without clipping, a drag can place the window partly off screen.
            popupWindow?.isClippingEnabled = false
            popupWindow?.setOnDismissListener {
                _innerDismissAction.invoke()
            }
            lifecycleObserver?.let {
                (activity as? LifecycleOwner)?.lifecycle?.removeObserver(it)
            }
            // Forwards resume and pause to the caller and hides the preview on destroy; the
            // earlier observer was removed just above, so events are not delivered twice.
            lifecycleObserver = LifecycleEventObserver{ _, event ->
                when(event) {
                    Lifecycle.Event.ON_RESUME -> {
                        _innerOnResumeAction.invoke()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        _innerOnPauseAction.invoke()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        innerHidePopup()
                    }
                    else -> Unit
                }
            }
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver!!)
            // -1 marks bounds and start points that are not measured yet; maxX, maxY and minY are
            // filled on the first ACTION_DOWN.
            var startX = -1F
            var maxX = -1
            var startY = -1F
            var maxY = -1
            var minY = -1
            fixedWidth = width
            fixedHeight = height
            // Bottom-right origin, e.g. usable width 1080, fixedWidth 300, marginRight 20 gives x
            // 760; usable height 2200, fixedHeight 400, notch 80, marginBottom 40 gives y 1840.
            positionX = activity.getUsableViewWidth() - fixedWidth - marginRight
            positionY = activity.getUsableViewHeight() - fixedHeight + activity.getNotchHeight() - marginBottom
            var isMoving = false
            var keyboardHeight = 0
            val statusBarHeight = activity.getStatusBarHeight()

            // A keyboard listener is created only when none exists; clearAllResource or
            // innerHidePopup detaches it and resets it to null.
            if (keyboardUtil == null) {
                keyboardUtil = IxmeRioKeyboardVisibilityUtil(activity.window, onKeyboardShow = { currentKeyboardHeight, displayHeight ->
                    if (currentKeyboardHeight != 0) {
                        // Moves the window above the keyboard unless its middle would pass the
                        // status bar. With positionY 1840, keyboard 900, fixedHeight 400 and
                        // status bar 60: 1840 - 900 + 200 = 1140 > 60, so y becomes displayHeight
                        // - 400 - marginBottom; otherwise positionY is kept.
                        popupWindow?.safeUpdate(
                            positionX,
                            if (positionY - currentKeyboardHeight + fixedHeight / 2 > statusBarHeight) displayHeight - fixedHeight -marginBottom else positionY,
                            fixedWidth,
                            fixedHeight
                        )
                        // Stored so the drag bounds and snapping lower the bottom limit while the
                        // keyboard is up.
                        keyboardHeight = currentKeyboardHeight
                    }
                }, onKeyboardHide = {
                    popupWindow?.safeUpdate(
                        positionX,
                        positionY,
                        fixedWidth,
                        fixedHeight
                    )
                    keyboardHeight = 0
                })
                (activity as? LifecycleOwner)?.lifecycle?.let {
                    // The util's lifecycleObserver is added to the activity's lifecycle before its
                    // listeners are attached.
                    it.addObserver(keyboardUtil!!.lifecycleObserver)
                }
                keyboardUtil?.attachKeyboardListeners()
            }
            // Each corner computes its own x and y; positionX and positionY keep the bottom-right
            // values set above, whichever corner is chosen.
            when(position) {
                IxmeRioPreviewPositionConfig.TOP_LEFT -> {
                    // Top corners sit below the status bar plus marginTop.
                    popupWindow?.showAtLocation(
                        activity.window.decorView,
                        Gravity.NO_GRAVITY,
                        marginLeft,
                        statusBarHeight + marginTop,
                    )
                }
                IxmeRioPreviewPositionConfig.TOP_RIGHT -> {
                    popupWindow?.showAtLocation(
                        activity.window.decorView,
                        Gravity.NO_GRAVITY,
                        activity.getUsableViewWidth() - fixedWidth - marginRight,
                        statusBarHeight + marginTop,
                    )
                }
                IxmeRioPreviewPositionConfig.BOTTOM_LEFT -> {
                    popupWindow?.showAtLocation(
                        activity.window.decorView,
                        Gravity.NO_GRAVITY,
                        marginLeft,
                        activity.getUsableViewHeight() - fixedHeight + activity.getNotchHeight() - marginBottom,
                    )
                }
                IxmeRioPreviewPositionConfig.BOTTOM_RIGHT -> {
                    popupWindow?.showAtLocation(
                        activity.window.decorView,
                        Gravity.NO_GRAVITY,
                        activity.getUsableViewWidth() - fixedWidth - marginRight,
                        activity.getUsableViewHeight() - fixedHeight + activity.getNotchHeight() - marginBottom,
                    )
                }
            }
            // startEventX and startEventY hold where the press landed inside the view; they turn
            // raw screen coordinates into the window's top-left position.
            _innerView.setOnTouchListener(object : View.OnTouchListener {
                var startEventX = 0F
                var startEventY = 0F
                private var dx = 0F
                private var dy = 0F
                var canClicked = false
                var isCanceledFlag = false

                // Clamps a vertical position. Above maxY it becomes maxY + notch - keyboardHeight
                // - marginBottom; below minY it becomes minY + marginTop, e.g. y 10 with minY 60
                // and marginTop 16 gives 76; values in between pass through.
                private fun adjustPositionWith(y: Int, maxY: Int) : Int {
                    var yPosition = y

                    if (yPosition > maxY) {
                        yPosition = (maxY + activity.getNotchHeight() - keyboardHeight) - marginBottom
                    } else if (yPosition < minY) {
                        yPosition = minY + marginTop
                    }
                    return yPosition
                }
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // A null view or event is consumed without action.
                    if (v == null) return true
                    if (event == null) return true

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Bounds are the usable area minus the window size, measured once per
                            // show and reused by later gestures.
                            if (maxX < 0 || maxY < 0) {
                                maxX = activity.getUsableViewWidth() - fixedWidth
                                maxY = activity.getUsableViewHeight() - fixedHeight
                            }
                            if (minY < 0) {
                                minY = statusBarHeight
                            }
                            startEventX = event.x
                            startEventY = event.y
                            startX = event.rawX
                            startY = event.rawY
                            // On the first press positionX/Y take the raw pointer coordinates; a
                            // press while isMoving is still set records the offset to the current
                            // position instead.
                            if (isMoving.not()) {
                                positionX = event.rawX.toInt()
                                positionY = event.rawY.toInt()
                                isMoving = true
                            } else {
                                dx = positionX - event.rawX
                                dy = positionY - event.rawY
                            }
                            canClicked = false

                            // A new press stops any running snap so the finger takes over the
                            // window.
                            pastedSidePreviewJob?.cancel()
                            pastedSidePreviewJob = null
                            return true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Dragging is ignored in multi-window mode; press and release still
                            // run.
                            if (activity.isInMultiWindowMode) return true

                            (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                                // Top-left is the raw pointer minus the press offset inside the
                                // view, e.g. rawX 500 with startEventX 120 gives 380.
                                positionX = (event.rawX.toInt() - startEventX.toInt())
                                positionY = (event.rawY.toInt() - startEventY.toInt())
                                if (canClicked) {
                                    popupWindow?.safeUpdate(
                                        positionX,
                                        positionY,
                                        fixedWidth,
                                        fixedHeight
                                    )
                                }

                                if (disableSwipeOut) {
                                    // Inside the allowed box (x 0..maxX, y from the status bar to
                                    // maxY plus notch minus keyboard) the view is opaque. Outside
                                    // it the view drops to half alpha and vibrates once per exit,
                                    // guarded by isCanceledFlag.
                                    if (positionX in 0..(maxX) && positionY in statusBarHeight..(maxY + activity.getNotchHeight() - keyboardHeight)
                                    ) {
                                        _innerView.alpha = 1F
                                        isCanceledFlag = false
                                    } else {
                                        if (!isCanceledFlag && canVibrated) {
                                            vibrate(_innerView.context)
                                        }
                                        _innerView.alpha = 0.5F
                                        isCanceledFlag = true
                                    }
                                }

                                if (canClicked.not()) {
                                    // Movement under 10 px on both axes from the press point
                                    // leaves canClicked false; a 12 px horizontal move sets it
                                    // true, and the gesture then counts as a drag.
                                    if (event.rawX - startX < 10 && event.rawX - startX > -10 && event.rawY - startY < 10 && event.rawY - startY > -10) {
                                    } else {
                                        canClicked = true
                                    }
                                }
                            }
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            isMoving = false
                            // canClicked still false means the pointer never left the 10 px box,
                            // so the release counts as a tap.
                            if (!canClicked) {
                                _innerClickAction.invoke()
                                (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                                    // After one second the tap either hides the preview or, when
                                    // auto-close is off, snaps x to the nearer side and pulls y
                                    // back inside the top and bottom limits.
                                    delay(1000)
                                    if (isAutoClosed) {
                                        innerHidePopup()
                                    } else {
                                        //top, bottom 여백유지, left,right동작
                                        positionX =
                                            if (positionX < maxX / 2) marginLeft else maxX - marginRight
                                        if (positionY < statusBarHeight) {
                                            positionY = statusBarHeight + marginTop
                                        } else if (positionY > (maxY + activity.getNotchHeight() - keyboardHeight)
                                        ) {
                                            positionY =
                                                (maxY + activity.getNotchHeight()) - marginBottom
                                        }

                                        popupWindow?.safeUpdate(
                                            positionX,
                                            positionY,
                                            fixedWidth,
                                            fixedHeight
                                        )
                                    }
                                }
                                // Gesture state resets at once; the delayed coroutine above still
                                // runs later.
                                canClicked = false
                                _innerView.alpha = 1F
                                isCanceledFlag = false
                                // The caller's listener runs on every tap, in addition to
                                // _innerClickAction.
                                onClickListener?.onClick(_innerView)
                                return true
                            }
                            // In multi-window mode a drag release leaves the window where it is,
                            // with no snapping.
                            if (activity.isInMultiWindowMode) return true
                            pastedSidePreviewJob?.cancel()
                            pastedSidePreviewJob =
                                (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                                    var mX = positionX
                                    var mY = positionY
                                    // Steps 25 px every 5 ms toward the nearer side. E.g. maxX
                                    // 780, marginLeft 20, x 300 runs 275, 250 … 25, 0, then 0 < 20
                                    // clamps to 20, and the job cancels itself and stops at the
                                    // next delay.
                                    repeat(Int.MAX_VALUE) {
                                        delay(5)
                                        if (mX < maxX / 2) {
                                            mX = if (mX < marginLeft) {
                                                pastedSidePreviewJob?.cancel()
                                                marginLeft
                                            } else {
                                                mX - 25
                                            }
                                            popupWindow?.safeUpdate(
                                                mX,
                                                positionY,
                                                fixedWidth,
                                                fixedHeight
                                            )
                                        } else {
                                            mX = if (mX > maxX - marginRight) {
                                                pastedSidePreviewJob?.cancel()
                                                maxX - marginRight
                                            } else {
                                                mX + 25
                                            }
                                            popupWindow?.safeUpdate(
                                                mX,
                                                positionY,
                                                fixedWidth,
                                                fixedHeight
                                            )
                                        }

                                        // Each step also clamps y; after the first step positionY
                                        // holds the clamped value, so y settles at once while x
                                        // keeps sliding.
                                        mY = adjustPositionWith(positionY, maxY)

                                        popupWindow?.safeUpdate(
                                            mX,
                                            mY,
                                            fixedWidth,
                                            fixedHeight
                                        )
                                        positionX = mX
                                        positionY = mY
                                    }
                                }
                            // A release outside the allowed box with disableSwipeOut set hides the
                            // preview, which also cancels the snap job just started.
                            if (isCanceledFlag) {
                                innerHidePopup()
                            }
                            canClicked = false
                            return true
                        }
                        else -> return true
                    }
                }
            })
            // The caller receives the built window last, after showAtLocation was requested and
            // the touch listener installed.
            _innerInitialize.invoke(popupWindow)
        }

        @JvmStatic
        fun isShowing(): Boolean {
            // False when no window exists.
            return popupWindow?.isShowing == true
        }

        private fun vibrate(context: Context) {
            // A single 15 ms pulse at amplitude 50; the repeat index -1 means the waveform plays
            // once.
            val vibrationEffect = longArrayOf(15)
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.vibrate(VibrationEffect.createWaveform(vibrationEffect, intArrayOf(50), -1))
        }
    }
}
