/*
 * Adapts realtime fake-app detection callbacks into one resume of a suspended coroutine with a
 * FakeAppCheckStatus. The first callback to claim the shared done flag unregisters the listener
 * held in the reference and resumes. After that, later callbacks and the cancel handler do
 * nothing.
 */
package com.evvatec.android.sdk.internal

import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.internal.model.FakeAppCheckStatus
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class FakeFinderRealtimeDetectListener(
    private val done: AtomicBoolean,
    private val finder: FakeFinder,
    private val listener: Ref.ObjectRef<FakeAppDetectListener>,
    private val cont: CancellableContinuation<FakeAppCheckStatus>,
) : FakeAppDetectListener {
    private fun finish(result: FakeAppCheckStatus) {
        if (done.compareAndSet(false, true)) {
            finder.unRegisterRealtimeFakeAppListener(listener.element)
            cont.resume(result)
        }
    }

    /**
     * Null or empty results, or any entry still IN_PROGRESS, give Retry. For example, three
     * results with one IN_PROGRESS give Retry, not Success.
     */
    override fun onResultSuccess(requestId: String, result: List<FakeAppResult>?) {
        finish(
            if (result.isNullOrEmpty()) {
                FakeAppCheckStatus.Retry
            } else if (result.any { it.result == FakeAppResultStatus.IN_PROGRESS }) {
                FakeAppCheckStatus.Retry
            } else {
                FakeAppCheckStatus.Success(requestId, result)
            }
        )
    }

    override fun onResultFail(requestId: String, errorCode: Int) {
        finish(FakeAppCheckStatus.Failure(errorCode))
    }
}
