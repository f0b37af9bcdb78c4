/*
 * After a 300 ms pause, rewinds the preview's player to position 0 and starts playback again.
 */
package cloud.ixmerio.sdk

import kotlinx.coroutines.delay

internal suspend fun replayVideoAfterDelay(ixmeRioPreview: IxmeRioPreview) {
    delay(300)
    ixmeRioPreview.playerView.seekTo(0)
    ixmeRioPreview.playerView.playVideo()
}
