/*
 * Cancellation hook for an encrypted VP request: when the waiting coroutine is cancelled, it tells
 * VcApiClient to cancel the request whose id is held in ref.
 */
package com.samsung.android.ssiframework.sdk.internal

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent

internal class VcCancelHandler(
    private val client: VcApiClient,
    private val ref: Ref.ObjectRef<String?>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // Any other failure cause is ignored.
        if (throwable is CancellationException) {
            client.onCancelRequest(SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP_V15, ref.element)
        }
    }
}
