/*
 * Wraps content and plays a shrink animation on zoomView when a finger goes down, then a grow
 * animation when the finger lifts or the gesture is cancelled. The touch listener never consumes
 * events, so the layout's own click handling still runs.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.common.R

internal class IxmeRioZoomEffectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With no target set, the listener returns at once and touches have no visual effect.
     */
    var zoomView : View? = null

    init {
        // A clickable layout takes ACTION_DOWN in its own onTouchEvent, and that keeps the later
        // UP or CANCEL coming back to this listener so the zoom-in can play.
        isClickable = true
        this.setOnTouchListener { _, motionEvent ->
            val targetView = this.zoomView ?: return@setOnTouchListener false

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    targetView.clearAnimation()

                    targetView
                        .context
                        .let { AnimationUtils.loadAnimation(it, R.anim.ixmerio_zoom_out) }
                        .run { targetView.startAnimation(this) }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    targetView.clearAnimation()

                    targetView
                        .context
                        .let { AnimationUtils.loadAnimation(it, R.anim.ixmerio_zoom_in) }
                        .run { targetView.startAnimation(this) }
                }
            }

            return@setOnTouchListener false
        }
    }
}
