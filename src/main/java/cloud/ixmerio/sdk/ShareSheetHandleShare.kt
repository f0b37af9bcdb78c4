/*
 * Hands the share data to the handler and logs it. If IxmeRio.handler is null the call is skipped,
 * but the log, web-view and lock-release steps still run.
 */
package cloud.ixmerio.sdk

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal suspend fun IxmeRioPlayerActivity.shareSheetHandleShare(shareData: IxmeRioPlayerShareData, lock: AtomicBoolean) {
    IxmeRio.handler?.handleShare(this, shareData)
    IxmeRio.logInternal("IxmeRioLogType.CALLBACK", "handleShare >> $shareData")
    delay(1)
    if (!isPipMode) {
        showWebView()
    }
    delay(100)
    lock.set(false)
}
