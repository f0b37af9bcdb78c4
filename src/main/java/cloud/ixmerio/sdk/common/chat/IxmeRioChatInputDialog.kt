/*
 * Shows a full-screen, transparent, undimmed dialog that holds a chat input view and reports
 * keyboard placement to a Listener. While the dialog is shown, a global layout listener on the
 * decor view reads the window's visible frame. It stores the result in a KeyboardState and passes
 * the screen height and a clamped offset to Listener.onShowKeyboard. A change in the input view's
 * height triggers the same report. The dialog dismisses itself when the host lifecycle pauses, and
 * on back presses or touches depending on the cancelable flag.
 */
package cloud.ixmerio.sdk.common.chat

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import cloud.ixmerio.sdk.common.R
import cloud.ixmerio.sdk.common.IxmeRioBaseDialog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.extension.screenHeight
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxmeRioChatInputDialog(
    private val context: Context,
    private val listener: Listener
) : IxmeRioBaseDialog(context) {
    /**
     * Only read in show(), so setLandscapeVideo must be called before show() to take effect.
     */
    private var isLandscapeVideo: Boolean = false
    /**
     * Mirrors the flag passed to setCancelable so onBackPressed and onTouchEvent can read it.
     */
    private var isCancelable: Boolean = true

    private var _keyboardState = KeyboardState()

    /**
     * Dismisses the dialog when the host pauses, which also removes the layout listener.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> dismiss()
            else -> {}
        }
    }

    /**
     * The lifecycle observer is registered only when the context is a LifecycleOwner; other
     * contexts get no auto-dismiss on pause.
     */
    init {
        setContentView(R.layout.dialog_chat_input_ixmerio)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // no dim behind the dialog
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        window?.attributes?.windowAnimations = R.style.ixmerio_chat_input_dialog_popup_style
        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
    }

    private val inputView: IxmeRioChatInputView by lazy { findViewById(R.id.inputView) }
    private val rootView: View? by lazy { window?.decorView?.findViewById(android.R.id.content) }
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView?.getWindowVisibleDisplayFrame(rect)
        // Returns without a report when rootView or its root view is null; the first argument is
        // the root view's height and the second is the visible frame's bottom.
        handleKeyboardStateChange(rootView?.rootView?.height ?: return@OnGlobalLayoutListener, rect.bottom)
    }

    /**
     * Skips the update when either value is zero. Otherwise isShown is true when the first value
     * is below the screen height. Example: keyboardTop 1500 with a 200-pixel input gives 1300.
     */
    private fun handleKeyboardStateChange(visibleBottom: Int, oldBottom: Int) {
        if (visibleBottom != 0 && oldBottom != 0) {
            _keyboardState = KeyboardState.fromVisibleArea(
                KeyboardState(visibleBottom < context.screenHeight(), visibleBottom)
            )
            listener.onShowKeyboard(
                context.screenHeight(),
                keyboardState.getKeyboardHeight(inputHeight())
            )
        }
    }

    fun setSendBtnText(text: String) {
        inputView.setSendBtnText(text)
    }

    fun setMaxLength(length: Int) {
        inputView.setMaxLength(length)
    }

    fun setHint(hint: String) {
        inputView.setHint(hint)
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        isCancelable = flag
    }

    fun setLandscapeVideo(isLandVideo: Boolean = false) {
        isLandscapeVideo = isLandVideo
    }

    override fun dismiss() {
        try {
            super.dismiss()
            // Pairs with the addOnGlobalLayoutListener call in show(), so each show adds one
            // listener and each dismiss removes it.
            window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            inputView.visibility = View.GONE
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed still runs afterward, whether or not dismiss was called here.
        if (isCancelable || keyboardState.isKeyboardVisible.not()) {
            dismiss()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputView.setOnSendMessageListener(listener.getMessageCallback())
        // Recomputes the offset from the stored keyboardTop and the new input height.
        inputView.setOnHeightChangeListener {
            val bottom = keyboardState.getKeyboardHeight(it)
            listener.onShowKeyboard(context.screenHeight(), bottom)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch that reaches the dialog dismisses it when cancelable; the event still goes to
        // super.
        if (isCancelable) {
            dismiss()
        }
        return super.onTouchEvent(event)
    }

    override fun show() {
        try {
            super.show()
            inputView.show()
            inputView.update(isLandscapeVideo)
            window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
            (context as? LifecycleOwner)?.lifecycleScope?.launch {
                delay(200)
                val transitionSet = TransitionSet()
                transitionSet.addTransition(Fade())
                transitionSet.addTransition(Slide(Gravity.TOP))
                transitionSet.addTarget(inputView)
                inputView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    fun clear() {
        inputView.clear()
    }

    private val keyboardState get() = _keyboardState

    private fun inputHeight(): Int {
        return inputView.height
    }

    private data class KeyboardState(
        val isShown: Boolean = false,
        val keyboardTop: Int = 0
    ) {
        /**
         * Requires both the shown flag and a positive top, so the default state counts as hidden.
         */
        val isKeyboardVisible: Boolean get() = isShown && keyboardTop > 0

        fun getKeyboardHeight(inputHeight: Int): Int {
            // Clamped at zero: a top of 150 with a 200-pixel input gives 0, not -50.
            return (keyboardTop - inputHeight).coerceAtLeast(0)
        }

        companion object {
            fun fromVisibleArea(other: KeyboardState): KeyboardState {
                return KeyboardState(other.isShown, other.keyboardTop)
            }
        }
    }

    /**
     * getMessageCallback is read once, in onCreate.
     */
    interface Listener {
        fun onShowKeyboard(screenHeight: Int, bottom: Int)
        fun getMessageCallback(): (String) -> Unit
    }
}
