/*
 * Completion handler that, on cancellation only, reports the supported-profile-version event to
 * the client along with the string currently held in the shared ref.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class GetProfileVersionCancelHandler(val client: VcApiClient, val ref: Ref.ObjectRef<String?>): Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        if(p1 is CancellationException) {
            client.onCancel(SsiServiceEvent.EVENT_GET_SUPPORTED_PROFILE_VERSION_V10, ref.element)
        }
    }
}
