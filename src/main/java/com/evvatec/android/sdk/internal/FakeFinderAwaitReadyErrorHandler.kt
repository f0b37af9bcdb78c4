/*
 * When invoked, it sets the shared flag so a ready callback holding that flag will no longer
 * resume.
 */
package com.evvatec.android.sdk.internal

import java.util.concurrent.atomic.AtomicBoolean

internal class FakeFinderAwaitReadyErrorHandler(
    private val completed: AtomicBoolean,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        completed.compareAndSet(false, true)
    }
}
