/*
 * Reports a cancelled VC detail request to the display client. The event is fixed at construction,
 * while the message is read from the shared reference when cancellation arrives.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class CancelVcDetailHandler(
    private val client: VCInfoDisplayClient,
    private val event: SsiServiceEvent,
    private val message: Ref.ObjectRef<String>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // Only cancellation is reported; any other cause is ignored.
        if (throwable is CancellationException) {
            client.onCancel(event, message.element)
        }
    }
}
