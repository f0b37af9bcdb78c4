/*
 * Shows one text tooltip in a PopupWindow below an anchor view, with a tail image lined up under
 * the anchor's center, and hides it with a slide-up fade. The companion holds one lazily created
 * instance and a shared showing flag: show and dismiss pass through that instance, and isShowing
 * reads the flag. showTooltip creates the binding and popup only when they are null, and
 * resetState clears them at the end of the dismiss animation. Once the flag is set, further show
 * calls return early until a dismiss runs from the delay timer, from the fragment's view pausing
 * or from dismiss().
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class TooltipManager private constructor() {

    /**
     * Both are built on demand in showTooltip and set back to null by resetState, so the next show
     * inflates fresh views.
     */
    private var popupWindow: PopupWindow? = null
    private var tooltipBinding: LayoutTooltipWithTailBinding? = null
    private var pauseObserver: DefaultLifecycleObserver? = null

    /** Ellipsize rule: if text >= 10 chars, show first 9 + "..." */
    private fun ellipsize(text: String): String {
        // Example: "HelloWorld!" has 11 chars and becomes "HelloWorl..."; a 9-char string is
        // returned unchanged.
        return if (text.length >= 10) text.take(9) + "..." else text
    }

    /**
     * Runs as the end action of the dismiss animation, so showing stays true during the fade-out
     * and a show call in that time returns early.
     */
    private fun resetState() {
        popupWindow?.dismiss()
        popupWindow = null
        tooltipBinding = null
        showing = false
    }

    // Helper: dp to px
    fun Int.dp(): Float {
        val metrics = Resources.getSystem().displayMetrics
        // The 0.5f is added after the sign, so at density 2.0 (-10).dp() gives -19.5f. System
        // metrics are used, not the anchor's context.
        return this * metrics.density + 0.5f
    }

    fun showTooltip(
        anchor: View,
        text: String,
        fragment: Fragment,
        autoDismissMs: Long = 5000L
    ) {
        // The flag lives in the companion, so this check covers every caller.
        if (showing) return
        if (tooltipBinding == null) {
            tooltipBinding = LayoutTooltipWithTailBinding.inflate(
                LayoutInflater.from(anchor.context)
            )
        }
        if (popupWindow == null) {
            popupWindow = PopupWindow(
                tooltipBinding?.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            ).apply {
                isOutsideTouchable = false
                isFocusable = false
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                elevation = 8f
            }
        }
        tooltipBinding?.let { b ->
            // Set text (ellipsized)
            b.tooltipText.text = ellipsize(text)
            // Measure for centering
            b.root.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val popupWidth = b.root.measuredWidth
            val popupHeight = b.root.measuredHeight
            // Compute anchor position
            val anchorLoc = IntArray(2)
            anchor.getLocationInWindow(anchorLoc)
            val anchorCenterX = anchorLoc[0] + anchor.width / 2f
            // Place tooltip below the anchor, centered on it
            val yOffset = anchorLoc[1] + anchor.height
            // Example: anchor at x=100 with width 60 gives center 130; a popup 80 wide gets
            // xOffset 90.
            val xOffset = (anchorCenterX - popupWidth / 2).toInt()
            // Gravity 0 takes the offsets from the window's top-left corner, which matches the
            // getLocationInWindow values used above.
            popupWindow?.showAtLocation(anchor, 0, xOffset, yOffset)
            // After layout, position tail image
            if (b.root.isLaidOut && !b.root.isLayoutRequested) {
                val rootPos = IntArray(2)
                b.root.getLocationInWindow(rootPos)
                // Converts the anchor center into root-relative x: center 130, root at 90 and tail
                // width 16 give 32.
                val desiredTailX = anchorCenterX - rootPos[0] - b.tailImage.measuredWidth / 2f
                b.tailImage.x = desiredTailX
                // Slide into place and fade in
                b.root.translationY = (-10).dp()
                b.root.alpha = 0f
                b.root.animate().translationY(0f).alpha(1f).setDuration(350).start()
                // Auto dismiss
                if (autoDismissMs > 0) {
                    b.root.postDelayed({ dismissTooltip() }, autoDismissMs)
                }
            } else {
                // Wait for layout to finish
                b.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the positioning and animation happen only once.
                        v.removeOnLayoutChangeListener(this)
                        val rootPos = IntArray(2)
                        b.root.getLocationInWindow(rootPos)
                        val desiredTailX = anchorCenterX - rootPos[0] - b.tailImage.measuredWidth / 2f
                        b.tailImage.x = desiredTailX
                        b.root.translationY = (-10).dp()
                        b.root.alpha = 0f
                        b.root.animate().translationY(0f).alpha(1f).setDuration(350).start()
                        if (autoDismissMs > 0) b.root.postDelayed({ dismissTooltip() }, autoDismissMs)
                    }
                })
            }
            // Set right away, even when positioning waits for the layout listener.
            showing = true
        }
        // Dismiss the tooltip when the fragment's view is paused
        pauseObserver = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                dismissTooltip(fragment)
            }
        }
        // Tied to the view lifecycle, so pausing the fragment's view dismisses the tooltip.
        fragment.viewLifecycleOwner.lifecycle.addObserver(pauseObserver as LifecycleObserver)
    }

    fun dismissTooltip(fragment: Fragment? = null) {
        // Returns when no tooltip is up, so repeated calls don't restart the animation.
        if (!showing) return
        tooltipBinding?.let { b ->
            b.root.animate()
                .translationY((-10).dp())
                .alpha(0f)
                .setDuration(300)
                .withEndAction { resetState() }
                .start()
        }
        // The observer is removed only when a fragment is passed in, as the pause callback does.
        if (fragment != null) {
            pauseObserver?.let { obs ->
                fragment.viewLifecycleOwner.lifecycle.removeObserver(obs)
                pauseObserver = null
            }
        }
    }

    companion object {
        private var showing: Boolean = false

        /**
         * Created on first access through show, dismiss or the delayed dismiss.
         */
        private val instance: TooltipManager by lazy { TooltipManager() }

        fun show(anchor: View, text: String, fragment: Fragment, autoDismissMs: Long = 5000L) {
            instance.showTooltip(anchor, text, fragment, autoDismissMs)
        }

        fun dismiss() {
            instance.dismissTooltip()
        }

        fun isShowing(): Boolean {
            return showing
        }
    }
}
