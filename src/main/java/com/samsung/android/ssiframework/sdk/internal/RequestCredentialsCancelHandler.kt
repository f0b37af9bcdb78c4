/*
 * On cancellation of the credentials coroutine, asks the client to cancel
 * EVENT_REQUEST_AVAILABLE_CREDENTIALS. It passes whatever command id the shared reference holds at
 * that moment, which may be null. Other completions are ignored.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

internal class RequestCredentialsCancelHandler(
    private val client: VcApiClient,
    private val cmdRef: Ref.ObjectRef<String?>,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) {
            client.onCancel(SsiServiceEvent.EVENT_REQUEST_AVAILABLE_CREDENTIALS, cmdRef.element)
        }
    }
}
