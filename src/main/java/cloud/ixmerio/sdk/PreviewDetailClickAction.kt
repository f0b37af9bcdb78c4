/*
 * Handles a tap on the preview's detail area. It records a user click event, then opens the full
 * player for the same campaign and session, unless the host asked to handle the tap itself.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import cloud.ixmerio.sdk.common.extension.isTablet
import cloud.ixmerio.sdk.network.IxmeRioEvent

internal class PreviewDetailClickAction(private val preview: IxmeRioPreview?, private val data: IxmeRioPreviewData, private val activity: Activity) : () -> Unit {

    override fun invoke() {
        val sdk = preview ?: return
        sdk.sendEventTrace(
            "PREVIEW_CLICK_DETAIL",
            IxmeRioEvent.EventCategory.DETAIL_PLAYER,
            IxmeRioEvent.EventType.USER,
            sdk.ixmerioSessionId
        )
        // With a custom action the click is still traced, but no player is opened.
        if (data.useCustomAction) return

        // The transition animation is only set up when the data allows it and the device is not a
        // tablet.
        if (data.canTransition && !activity.isTablet()) {
            IxmeRio.setPreviewTransitionAnimation(activity, sdk)
        }
        IxmeRio.play(
            activity,
            IxmeRioPlayerData(data.campaignKey).apply {
                // The player data reuses the preview's referrer.
                keepWindowStateOnPlayExecuted = false
                referrer = data.referrer
            },
            sdk.ixmerioSessionId
        )
    }
}
