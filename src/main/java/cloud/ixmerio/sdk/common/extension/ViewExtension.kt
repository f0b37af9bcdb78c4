/*
 * View helpers that push a view's top or bottom margin out by the system bar insets, hide or show
 * the soft keyboard, and clip a view to a rounded rectangle. The inset helpers capture the margin
 * once as a base and set the margin to base plus inset on every dispatch, so repeated inset passes
 * do not pile up. If the view is not yet attached, setup waits for the first attach through a
 * listener that removes itself.
 */
package cloud.ixmerio.sdk.common.extension

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Only views whose layout params are MarginLayoutParams change. The insets are returned
 * unconsumed, so other views still receive them.
 */
fun View.applyBottomInsetWithOriginalMargin(){
    if (ViewCompat.isAttachedToWindow(this)) {
        // The margin is captured outside the listener. For example, a margin of 16 and a 48 px bar
        // give 64, and a later inset of 0 restores 16 instead of keeping 64.
        val margin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.bottomMargin = margin + navBarHeight
                // Reassigning layoutParams makes the view lay out again with the new margin.
                v.layoutParams = lp
            }

            insets
        }
    }else{
        this.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(view: View) {
                // The listener removes itself first, so the inset setup happens on the first
                // attach only.
                this@applyBottomInsetWithOriginalMargin.removeOnAttachStateChangeListener(this)
                val margin = (this@applyBottomInsetWithOriginalMargin.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

                ViewCompat.setOnApplyWindowInsetsListener(this@applyBottomInsetWithOriginalMargin) { v, insets ->
                    val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                    (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                        lp.bottomMargin = margin + navBarHeight
                        v.layoutParams = lp
                    }

                    insets
                }
            }

            override fun onViewDetachedFromWindow(view: View) {}

        })
    }
}

/**
 * Mirrors the bottom version, but adds the top system bar inset to topMargin.
 */
fun View.applyTopInsetWithOriginalMargin(){
    if (ViewCompat.isAttachedToWindow(this)) {
        val margin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.topMargin = margin + statusBarHeight
                v.layoutParams = lp
            }

            insets
        }
    }else{
        this.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(view: View) {
                this@applyTopInsetWithOriginalMargin.removeOnAttachStateChangeListener(this)
                // The base margin is read at attach time, so margin changes made before the view
                // was attached are included.
                val margin = (this@applyTopInsetWithOriginalMargin.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

                ViewCompat.setOnApplyWindowInsetsListener(this@applyTopInsetWithOriginalMargin) { v, insets ->
                    val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                    (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                        lp.topMargin = margin + statusBarHeight
                        v.layoutParams = lp
                    }

                    insets
                }
            }

            override fun onViewDetachedFromWindow(view: View) {}

        })
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view should be attached to the window whose keyboard
    // is being hidden.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The input method only shows the keyboard for a view that currently has focus.
    imm.showSoftInput(this, 0)
}

fun View.setCornerRounded(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The view's size is read when the outline is requested, so the rounded rectangle
            // matches the view's bounds at that moment.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without this, the outline only shapes shadows. With it, drawing is clipped to the rounded
    // rectangle.
    clipToOutline = true
}
