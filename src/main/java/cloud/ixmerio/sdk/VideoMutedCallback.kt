/*
 * Reacts to a volume change by muting the preview and logging a video_muted action when the music
 * stream volume has reached zero.
 */
package cloud.ixmerio.sdk

import android.content.Context
import android.media.AudioManager

internal class VideoMutedCallback(
    private val activity: Context,
    private val preview: IxmeRioPreview
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Without an AudioManager the callback does nothing.
        val audioManager =
            activity.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)


        // Any nonzero volume, such as 1, leaves the preview's mute state as it is.
        if (current == 0) {
            preview.setMuted(true)
            IxmeRio.sendEvent(activity, "video_muted", IxmeRioLog.Feature.ACTION)
        }
    }


}
