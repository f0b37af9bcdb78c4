/*
 * Sets up a preview inside a popup window from the preview data and starts it with the stored
 * access key. It then routes the preview's callbacks to the listeners held in the data. The
 * attachment notice and the appearance settings come before start. Without an access key the
 * function returns right after the appearance settings, so start, the status change, the listeners
 * and the ratio listener are all skipped.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioCommon

internal class ShowPopupAction(private val preview: IxmeRioPreview?, private val data: IxmeRioPreviewData, private val activity: Activity) : (PopupWindow) -> Unit {

    override fun invoke(popup: PopupWindow) {
        preview?.onPreviewAttachedToWindow()
        preview?.apply {
            useCloseButton(data.useCloseButton)
            radius = data.radius
            muted = data.isMuted
            enabledVolumeKey = data.isEnabledVolumeKey
            resolutionType = data.resolutionType

            postCampaignImageVisible = data.isPostCampaignImageVisible
            // A null background color leaves the transition image's background unchanged.
            data.backgroundColor?.toInt()?.let {
                transitionImageView.setBackgroundColor(it)
            }
            val accessKey = IxmeRioCommon.accessKey ?: return
            start(accessKey, data.campaignKey, data.referrer)
            // The status becomes InAppPIP only after start has been called.
            IxmeRio.status = IxmeRio.Status.InAppPIP

            // The lifecycle observer is set only when the preview's context is a LifecycleOwner.
            if (context is LifecycleOwner) lifecycleObserver = context as LifecycleOwner
            onCampaignListener = {
                data.onCampaignListener?.invoke(it)
            }
            onBrandListener = {
                data.onBrandListener?.invoke(it)
            }

            onInitializeListener = {
                data.onInitializeListener?.onInit(it)
            }

            onRenderedFirstFrameListener = {
                data.onRenderedFirstFrameListener?.onRendered()
            }

            // On close, the host listener gets this preview first, then the popup is hidden
            // through the shared helper.
            onCloseListener = {
                data.onCloseListener?.onClosed(this@apply)
                IxmeRioBasePreview.innerHidePopup()
            }

            // The ratio listener gets this popup, so sizes computed from later ratios are applied
            // to this window.
            onDimensionRatioListener = PopupDimensionRatioListener(activity, this, data, popup)
        }
    }
}
