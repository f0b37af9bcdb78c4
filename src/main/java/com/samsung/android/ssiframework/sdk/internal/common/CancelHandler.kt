/*
 * Cancellation hook for runApiWithCancellationHandling: when the coroutine is cancelled, it asks
 * the client to send a cancel for the given event and the message id held in ref.
 */
package com.samsung.android.ssiframework.sdk.internal.common

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class CancelHandler(
    private val client: ApiClient,
    private val event: SsiServiceEvent,
    private val ref: Ref.ObjectRef<String?>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // Any other failure cause is ignored.
        if (throwable is CancellationException) {
            client.onCancel(event, ref.element)
        }
    }
}
