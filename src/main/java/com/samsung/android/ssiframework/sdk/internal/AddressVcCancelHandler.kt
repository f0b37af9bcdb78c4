/*
 * Turns coroutine cancellation of an address VC issue request into an onCancel call on the client.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException

internal class AddressVcCancelHandler(private val client: AddressVCClient, private val ref: Any?) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Normal completion (null) or any other error is ignored.
        if (throwable is CancellationException) {
            client.onCancel(SsiServiceEvent.EVENT_VC_ADDRESS_ISSUE, ref as String?)
        }
    }
}
