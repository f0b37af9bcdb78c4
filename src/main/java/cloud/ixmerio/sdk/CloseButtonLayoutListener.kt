/*
 * Decides once, after layout, whether the preview's top dim is shown: visible only when canUse is
 * true and the player is playing, hidden when either is false, and left unchanged when the preview
 * is short.
 */
package cloud.ixmerio.sdk

import android.view.View
import android.view.ViewTreeObserver
import cloud.ixmerio.sdk.common.extension.toDp

class CloseButtonLayoutListener(
    private val preview: IxmeRioPreview,
    private val canUse: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A height under 10 px is treated as not yet laid out, so the listener returns early and
        // stays registered for the next pass.
        if (preview.height < 10) {
            return
        }
        // Too small to show the top dim; the listener is still removed below
        if (preview.height >= 60.toDp(preview.context)) {
            if (canUse && preview.playerView.isPlaying) {
                preview.backgroundTopDim.visibility = View.VISIBLE
            } else {
                preview.backgroundTopDim.visibility = View.GONE
            }
        }
        // Removal happens after the first pass with height of 10 or more, so the dim state is not
        // re-evaluated when playback later starts or stops.
        preview.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }


}
