/*
 * Detects the soft keyboard showing and hiding by watching the window's visible display frame on
 * each global layout pass of the decor view. A drop in visible height of more than
 * MIN_KEYBOARD_HEIGHT_PX counts as a show, and a rise of more than that counts as a hide. Each
 * change calls the matching optional callback and updates isShowKeypad. lifecycleObserver attaches
 * the listener on ON_CREATE and detaches it on ON_DESTROY.
 */
package cloud.ixmerio.sdk.common.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class IxmeRioKeyboardVisibilityUtil(
    private val window: Window,
    private val onShowKeyboard: ((keyboardHeight: Int, softNavigationTop : Int) -> Unit)? = null,
    private val onHideKeyboard: (() -> Unit)? = null
) {

    private var lastVisibleDecorViewHeight = 0
    companion object{
        /**
         * Height changes of 350 px or less are ignored, so small layout shifts don't flip the
         * keypad state.
         */
        private const val MIN_KEYBOARD_HEIGHT_PX = 350
    }

    var isShowKeypad = false
        private set

    private fun getSoftNavigationHeight(): Int {
        return try {
            // If the id is not found, getDimensionPixelOffset throws, and the catch below returns
            // 0.
            val id = window.context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            window.context.resources.getDimensionPixelOffset(id)
        } catch (_: Exception) {
            0
        }
    }

    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                attachKeyboardListeners()
            }
            Lifecycle.Event.ON_DESTROY -> {
                detachKeyboardListeners()
            }
            else-> {}
        }
    }

    private val windowVisibleDisplayFrame = Rect()
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val visibleDecorViewHeight = windowVisibleDisplayFrame.height()
        if (lastVisibleDecorViewHeight != 0) {
            // Example: last height 2000, now 1200; 2000 > 1550, so this is a show. With decor
            // height 2400, bottom 1300 and nav 100, the keyboard height is 1000.
            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                val keyboardHeight = window.decorView.height - windowVisibleDisplayFrame.bottom - getSoftNavigationHeight()
                onShowKeyboard?.invoke(keyboardHeight, windowVisibleDisplayFrame.bottom)
                isShowKeypad = true
            } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                onHideKeyboard?.invoke()
                isShowKeypad = false
            }
        }
        else{
            // First layout pass: report the current bottom inset without changing the keypad state
            val keyboardHeight = window.decorView.height - windowVisibleDisplayFrame.bottom - getSoftNavigationHeight()
            onShowKeyboard?.invoke(keyboardHeight, windowVisibleDisplayFrame.bottom)
        }
        // Kept after every pass, so each comparison is against the previous layout.
        lastVisibleDecorViewHeight = visibleDecorViewHeight
    }

    fun attachKeyboardListeners() {
        // Removing first means repeated attach calls leave only one registration.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun detachKeyboardListeners() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}
