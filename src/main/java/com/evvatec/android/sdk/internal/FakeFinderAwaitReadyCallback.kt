/*
 * Turns the ready or fail callback into one resume of a suspended coroutine, with true for ready
 * and false for failure. The shared flag lets only the first signal resume it.
 */
package com.evvatec.android.sdk.internal

import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

internal class FakeFinderAwaitReadyCallback(
    private val completed: AtomicBoolean,
    private val continuation: CancellableContinuation<Boolean>,
) : FakeFinderReadyCallback {
    private fun resume(result: Boolean) {
        if (completed.compareAndSet(false, true)) {
            // A continuation that is no longer active is left alone.
            if (continuation.isActive) continuation.resume(result)
        }
    }

    override fun onFakeFinderReady() {
        resume(true)
    }

    override fun onFakeFinderReadyFail(errorCode: Int) {
        resume(false)
    }
}
