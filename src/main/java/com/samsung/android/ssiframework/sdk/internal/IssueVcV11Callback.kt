/*
 * Completes a suspended VC issuance. A successful response is logged, its vcMeta JSON is parsed
 * with Gson into VcMetaV11, and the continuation resumes with a VcIssueResultV11 holding cmd, txId
 * and the parsed meta. An error is logged with its resolved type and cancels the continuation with
 * the exception the client builds for that code.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.util.Log
import com.google.gson.Gson
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIssuedVcMeta
import com.samsung.android.ssiframework.sdk.data.VcIssueResultV11
import com.samsung.android.ssiframework.sdk.data.VcMetaV11
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class IssueVcV11Callback(private val continuation: CancellableContinuation<VcIssueResultV11>, private val client: VcApiClient) :
    ContinuationCallback(continuation) {

    override fun onResult(response: Any?) {
        val result = response as ResponseIssuedVcMeta
        val logMessage = "issueVcV11 success ${result.cmd}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format("VcApiClient", logMessage))

        val vcIssueResultV11 =
            VcIssueResultV11(
                cmd = result.cmd,
                txId = result.txId,
                vcMeta = Gson().fromJson(result.vcMeta, VcMetaV11::class.java),
            )
        continuation.resume(vcIssueResultV11)
    }

    override fun onError(errorCode: Int, messages: String) {
        val logMessage = "issueVcV11 ${ErrorType.from(errorCode)} - $messages"
        ErrorLogger.logError(logMessage, "message", "VcApiClient", logMessage, "SSIFramework_SDK")
        // The client decides which exception matches this code and message.
        continuation.cancel(client.getEnforceException(errorCode, messages))
    }
}
