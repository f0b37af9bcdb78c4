/*
 * On cancellation of the coroutine, turns eventId into an SsiServiceEvent and asks the
 * VCInfoDisplayClient to cancel it. It passes the command id the shared reference holds at that
 * moment. Other completions are ignored.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

internal class VcInfoCancelHandler(
    private val client: VCInfoDisplayClient,
    private val eventId: Int,
    private val cmdRef: Ref.ObjectRef<String?>,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) {
            client.onCancel(SsiServiceEvent.from(eventId), cmdRef.element)
        }
    }
}
