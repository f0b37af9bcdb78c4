/*
 * Single-shot listener that hands a ReplaceOtpPopupResult back to the coroutine waiting on the
 * given continuation.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.CancellableContinuation
import unnamed.ReplaceOtpPopupResult

class ReplaceOtpPopupEventHandler(
    private val continuation: CancellableContinuation<ReplaceOtpPopupResult>
) : (ReplaceOtpPopupResult) -> Unit {

    override operator fun invoke(result: ReplaceOtpPopupResult) {
        // Only the first result reaches the caller, and only while it is still waiting; repeated
        // or late callbacks are ignored instead of throwing.
        if (continuation.isActive) continuation.resumeWith(Result.success(result))
    }
}
