/*
 * When invoked, it unregisters the listener held in the shared reference, but only if the detect
 * listener sharing the done flag has not already finished.
 */
package com.evvatec.android.sdk.internal

import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

internal class FakeFinderRealtimeCancelHandler(
    private val done: AtomicBoolean,
    private val finder: FakeFinder,
    private val listener: Ref.ObjectRef<FakeAppDetectListener>,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (done.compareAndSet(false, true)) {
            finder.unRegisterRealtimeFakeAppListener(listener.element)
        }
    }
}
