/*
 * Completion handler that reports a cancellation to the client, turning the stored event code into
 * an SsiServiceEvent and passing the string held in the shared ref.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class EventCancelHandler(
    val client: VcApiClient,
    val eventCode: Int,
    val ref: Ref.ObjectRef<String?>
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        // Normal completion and other failures do not notify the client.
        if (p1 is CancellationException) {
            client.onCancel(SsiServiceEvent.from(eventCode), ref.element)
        }
    }
}
