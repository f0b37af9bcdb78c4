/*
 * Callback that resumes a suspended coroutine with the notice popup result, for use wherever a
 * (NoticePopupResult) -> Unit listener is expected.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.CancellableContinuation
import unnamed.NoticePopupResult

class NoticePopupEventHandler(
    private val continuation: CancellableContinuation<NoticePopupResult>
) : (NoticePopupResult) -> Unit {

    override operator fun invoke(event: NoticePopupResult) {
        // After the first resume or after cancellation, isActive is false, so later events are
        // ignored and no "already resumed" exception is thrown.
        if (continuation.isActive) continuation.resumeWith(Result.success(event))
    }
}
