/*
 * Compares the music stream volume with the last value seen on each content change and calls the
 * up or down callback by direction. The main-looper Handler makes onChange run on the main thread.
 * Nothing fires until this observer is registered, which the class does not do itself.
 */
package cloud.ixmerio.sdk.common.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper

class IxmeRioVolumeObserver(
    context: Context,
    private val volumeUpCallback: () -> Unit,
    private val volumeDownCallback: () -> Unit
) : ContentObserver(Handler(Looper.getMainLooper())) {

    private val audioManager: AudioManager? =
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    /**
     * Starts at -1 when no AudioManager is available; onChange then does nothing.
     */
    private var currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)

        audioManager?.let {
            val volume = it.getStreamVolume(AudioManager.STREAM_MUSIC)

            if (volume > currentVolume) {
                volumeUpCallback()
            } else if (volume < currentVolume) {
                volumeDownCallback()
            }

            // Stored even when unchanged, so equal readings fire neither callback.
            currentVolume = volume
        }
    }
}
