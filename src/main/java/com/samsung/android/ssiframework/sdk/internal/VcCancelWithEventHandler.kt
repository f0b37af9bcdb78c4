/*
 * Notifies the VC client of a cancelled request only when the cause is a CancellationException. It
 * maps the stored event id through SsiServiceEvent.from and reads the current request id from the
 * shared reference.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

private class VcCancelWithEventHandler(
    private val client: VcApiClient,
    private val eventId: Int,
    private val localRequestId: Ref.ObjectRef<String?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) client.onCancel(SsiServiceEvent.from(eventId), localRequestId.element)
    }
}
