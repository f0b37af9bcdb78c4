/*
 * Calls onCancel on the VC client only for a CancellationException cause, with
 * SsiServiceEvent.from(eventId) and the request id the shared reference holds when invoked. A null
 * cause or any other cause does nothing.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

private class VcCancelWithEventHandler2(
    private val client: VcApiClient,
    private val eventId: Int,
    private val localRequestId: Ref.ObjectRef<String?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) client.onCancel(SsiServiceEvent.from(eventId), localRequestId.element)
    }
}
