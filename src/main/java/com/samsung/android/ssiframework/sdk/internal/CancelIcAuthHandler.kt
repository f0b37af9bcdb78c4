/*
 * Reports a cancelled IC authentication request to the client. The message is taken from the
 * shared reference at that moment.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class CancelIcAuthHandler(
    private val client: VcApiClient,
    private val message: Ref.ObjectRef<String>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // Other failures and a null cause do nothing.
        if (throwable is CancellationException) {
            client.onCancel(SsiServiceEvent.EVENT_IC_AUTH, message.element)
        }
    }
}
