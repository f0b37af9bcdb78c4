package cloud.ixmerio.sdk

import kotlinx.coroutines.delay

internal class PreviewCloseTimer(private val preview: IxmeRioPreview) {

    // waits 30 seconds, then starts the preview again
    suspend fun close() {
        // Cancelling the calling coroutine during this wait skips the restart.
        delay(30_000)
        preview.start()
    }
}
