/*
 * Waits until the preview has been laid out with a real height, then reports initialization and
 * picks the close button margins from the preview's height. After that it unregisters itself, so
 * this happens once per registration.
 */
package cloud.ixmerio.sdk

import android.view.ViewGroup
import android.view.ViewTreeObserver
import cloud.ixmerio.sdk.common.extension.toDp

internal class PreviewGlobalLayoutListener(private val host: IxmeRioPreview) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A height under 10 px counts as not laid out yet. The listener stays registered, so it
        // checks again on the next layout pass.
        if (host.height < 10) return
        // Because the listener removes itself later in the same pass, onInit fires once per
        // registration.
        host.onInitializeListener?.onInit(host)

        // smaller close button margins on short previews
        if (host.height < 200.toDp(host.context)) {
            (host.closeButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.setMargins(
                    6.toDp(host.context).toInt(),
                    6.toDp(host.context).toInt(),
                    6.toDp(host.context).toInt(),
                    6.toDp(host.context).toInt()
                )
                // Removal happens both here and in the elvis branch, so the listener goes away
                // even when the layout params have no margins.
                host.viewTreeObserver.removeOnGlobalLayoutListener(this)
            } ?: host.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } else {
            (host.closeButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.setMargins(
                    8.toDp(host.context).toInt(),
                    8.toDp(host.context).toInt(),
                    8.toDp(host.context).toInt(),
                    8.toDp(host.context).toInt()
                )
                host.viewTreeObserver.removeOnGlobalLayoutListener(this)
            } ?: host.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
