/*
 * Reports a cancelled electronic-signature options request to the client. The message text is read
 * from the shared reference when cancellation happens, so the latest value written there is
 * passed.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class CancelElecSigOptionsHandler(
    private val client: VcApiClient,
    private val message: Ref.ObjectRef<String>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // Only a CancellationException triggers the report; a null cause or any other failure is
        // ignored.
        if (throwable is CancellationException) {
            client.onCancel(
                SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_OPTIONS_V10,
                message.element
            )
        }
    }
}
