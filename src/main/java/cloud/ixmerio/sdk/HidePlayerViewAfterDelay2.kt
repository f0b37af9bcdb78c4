/*
 * Waits one second, then hides the preview's player view; cancelling the coroutine during the wait
 * leaves the view shown.
 */
package cloud.ixmerio.sdk

import androidx.core.view.isVisible
import kotlinx.coroutines.delay

internal suspend fun hidePlayerViewAfterDelay2(preview: IxmeRioPreview) {
    delay(1000)
    preview.playerView.isVisible = false
}
