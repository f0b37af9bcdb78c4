/*
 * Runs the callback and waits 1 ms. It shows the web view unless in picture-in-picture, then
 * releases the lock 100 ms later.
 */
package cloud.ixmerio.sdk

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal suspend fun IxmeRioPlayerActivity.shareSheetCallback(lock: AtomicBoolean, callback: () -> Unit) {
    callback.invoke()
    delay(1)
    if (!isPipMode) {
        showWebView()
    }
    delay(100)
    lock.set(false)
}
