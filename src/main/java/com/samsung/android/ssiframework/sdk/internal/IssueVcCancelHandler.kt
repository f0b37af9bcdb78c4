/*
 * On cancellation of the issue-VC coroutine, asks the client to cancel EVENT_ISSUE_VC_V11. It
 * reads the command id from the shared reference at that moment, so an id set after construction
 * is used. Other completions are ignored.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

internal class IssueVcCancelHandler(
    private val client: VcApiClient,
    private val cmdRef: Ref.ObjectRef<String?>,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) {
            client.onCancel(SsiServiceEvent.EVENT_ISSUE_VC_V11, cmdRef.element)
        }
    }
}
