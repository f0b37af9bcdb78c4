/*
 * Hides the transition image when the first-frame animation ends; the start and repeat callbacks
 * do nothing. The hide runs in the activity's lifecycle scope, so it does not run once that scope
 * is cancelled.
 */
package cloud.ixmerio.sdk

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RenderedFirstFrameAnimationListener(private val activity: IxmeRioPlayerActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) { }

    override fun onAnimationEnd(animation: Animation?) {
        activity.lifecycleScope.launch {
            activity.transitionImageView.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationRepeat(animation: Animation?) { }
}
