/*
 * Completion handler that, on cancellation only, reports the VC status event to the client along
 * with the string the shared ref holds at that moment.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class VcStatusCancelHandler(
    val client: VcApiClient,
    val ref: Ref.ObjectRef<String?>
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        // Normal completion and other failures do not notify the client.
        if(p1 is CancellationException) {
            client.onCancel(SsiServiceEvent.EVENT_VC_STATUS, ref.element)
        }
    }
}
