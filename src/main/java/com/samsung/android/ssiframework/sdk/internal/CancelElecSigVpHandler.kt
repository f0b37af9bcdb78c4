/*
 * Reports a cancelled electronic-signature VP request to the client under the V16 VP event. The
 * message is read from the shared reference only when this runs.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class CancelElecSigVpHandler(
    private val client: VcApiClient,
    private val message: Ref.ObjectRef<String>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // A null cause or any non-cancellation failure is ignored.
        if (throwable is CancellationException) {
            client.onCancel(
                SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V16,
                message.element
            )
        }
    }
}
