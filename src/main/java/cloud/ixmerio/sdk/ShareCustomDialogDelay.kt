/*
 * Starts the share intent and waits 1 ms. Unless in picture-in-picture it shows the web view, then
 * sets the lock to false 100 ms later.
 */
package cloud.ixmerio.sdk

import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal suspend fun IxmeRioPlayerActivity.shareCustomDialogDelay(shareIntent: Intent, lock: AtomicBoolean) {
    startActivity(shareIntent)
    delay(1)
    if (!isPipMode) {
        showWebView()
    }
    delay(100)
    lock.set(false)
}
