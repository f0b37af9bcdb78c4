/*
 * Reports a cancelled QR authentication request to the VcApiClient as EVENT_QR_AUTH_V10, casting
 * the stored request reference to a nullable string.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException

internal class QrAuthCancelHandler(private val client: VcApiClient, private val ref: Any?) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is CancellationException) {
            client.onCancel(SsiServiceEvent.EVENT_QR_AUTH_V10, ref as String?)
        }
    }
}
