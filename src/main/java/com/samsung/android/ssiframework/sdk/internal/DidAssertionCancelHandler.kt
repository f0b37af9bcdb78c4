/*
 * Tells the VC client that a DID assertion request was cancelled, only when the cause is a
 * CancellationException, using the request id the shared reference holds at that moment.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

private class DidAssertionCancelHandler(
    private val client: VcApiClient,
    private val localRequestId: Ref.ObjectRef<String?>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) client.onCancel(SsiServiceEvent.EVENT_GET_DID_ASSERTION, localRequestId.element)
    }
}
