/*
 * Runs the preview's close sequence in order: logs a player_close action, notifies the close
 * listener, schedules the player view to hide after one second via the second hide helper, and
 * sends a PREVIEW_DISMISS trace when the campaign has an id.
 */
package cloud.ixmerio.sdk

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.network.IxmeRioEvent
import kotlinx.coroutines.launch

internal class ReleaseTaskAction2(
    private val activity: Context,
    private val preview: IxmeRioPreview
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        IxmeRio.sendEvent(
            activity, "player_close", IxmeRioLog.Feature.ACTION, preview.campaignKey, mapOf(
                "type" to "preview"
            )
        )
        preview.onCloseListener?.onClosed(preview)
        // The earlier hide job is cancelled so two hides never overlap; a new job starts only if
        // the context is a LifecycleOwner, otherwise playerHideJob becomes null and the view stays
        // visible.
        preview.playerHideJob?.cancel()
        preview.playerHideJob =
            (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                hidePlayerViewAfterDelay2(preview)
            }

        if (preview.campaignConfig.campaignId != null) {
            preview.sendEventTrace(
                "PREVIEW_DISMISS",
                IxmeRioEvent.EventCategory.PREVIEW,
                IxmeRioEvent.EventType.SYSTEM,
                preview.ixmerioSessionId
            )
        }

    }
}
