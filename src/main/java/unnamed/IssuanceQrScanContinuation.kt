/*
 * Runs the issuance request that follows a QR scan. invoke reads the flow state and its
 * start-issue result from the executor, then asks the PIN checker; on success it builds
 * IssuanceHandles and starts observing VC connection state, otherwise it shows an error dialog
 * whose callback replies or logs. Each reported state goes through handleVcState. Success2
 * launches IssuanceQrScanCoroutine, and Pending shows a dialog that resends the terminal id.
 * Failure launches IssuanceQrScanStartContinuation, which runs the executor's clear-PIN action and
 * then calls startObservingState again. All launched work shares the one scope passed in.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * QR 스캔 발급 요청의 코루틴 본문.
 * 발급 흐름 상태와 발급 시작 결과가 없으면 오류를 응답하고, 있으면 확인 결과에 따라 상태 관찰을 시작한다.
 */
class IssuanceQrScanContinuation(
    private val executor: ScanActionExecutor,
    private val requestId: String,
    private val scope: CoroutineScope,
) {
    /**
     * The helpers take executor and requestId explicitly. startObservingState is the only
     * non-private entry, and IssuanceQrScanStartContinuation uses it to restart observation.
     */
    companion object {
        private fun onFlowStateMissing(executor: ScanActionExecutor, requestId: String) {
            // Sends a status-only reply when no flow state exists. It uses the same string that
            // onFlowFinished writes into the response JSON.
            ScanActionExecutor.getResponder(executor).sendStatus(requestId,
                StringDecoder.decodeStringE(1601443132, -1242351200, 717946664, -1085531768, byteArrayOf(), false),)
        }

        private fun onResultMissing(executor: ScanActionExecutor, requestId: String) {
            // Replies with the localized missing-data resource and passes onFlowFinished to adjust
            // the response JSON.
            ScanResponder.sendResponse(ScanActionExecutor.getResponder(executor), requestId, null, null,
                ScanActionExecutor.getResponder(executor).formatResource(
                    com.dalridex.oqf.mobileid.R.string.mobile_id_plugin_response_scan_action_executor_request_issuance_qr_scan_missing_data,
                    arrayOfNulls<Any?>(if (StringDecoder.decodeStringD(-1208649512, -62189051, byteArrayOf(-103), 1345502926, false).toInt() <= 1) 0 else 1),),
                ::onFlowFinished, 6, null)
        }

        private fun onAuthFailure(executor: ScanActionExecutor, requestId: String) {
            // Logs the failure by handing the log sink and an argument array holding requestId to
            // ConstantTable.invokeByCode.
            val function = ScanActionExecutor.getLogSink(executor)
            val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(-491783754, byteArrayOf(47), 1244503792, -1589889989, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeStringD(-1208649512, -62189051, byteArrayOf(-103), 1345502926, false).toInt() <= 1) 0 else 1] = requestId
            ConstantTable.invokeByCode(function, ConstantTable.invokeCodeStart, args)
        }

        private fun onNotifyResponse(json: JSONObject) {
            JsonExtensionsKt.putValue(json,
                StringDecoder.decodeStringE(2010170515, 341640037, 1783378444, -1656641206, byteArrayOf(), false),
                StringDecoder.decodeStringF(-1605272944, -1364154088, byteArrayOf(), -1705495573, -617129370, false),)
        }

        private fun retryScan(executor: ScanActionExecutor, requestId: String) {
            // Retry reply: sends the executor's terminal id, and onNotifyResponse adds a fixed key
            // and value to the response JSON.
            ScanResponder.sendResponse(ScanActionExecutor.getResponder(executor), requestId, null, null,
                ScanActionExecutor.getTerminalId(executor),
                ::onNotifyResponse, 6, null,)
        }

        private fun handleVcState(scope: CoroutineScope, executor: ScanActionExecutor, result: StartIssueVcResult, requestId: String, handles: IssuanceHandles, state: VcConnectResult) {
            // Handles one branch per VC state. Any other state throws
            // NoWhenBranchMatchedException.
            when {
                state is VcConnectResult.Success2 -> {
                    // Resolves the dispatcher through CallDispatcher3.invokeCode. The cast throws
                    // ClassCastException if that call returns anything other than a
                    // CoroutineDispatcher.
                    val context = CallDispatcher3.invokeCode(null, CallDispatcher3.dispatcherIo,
                        arrayOfNulls<Any?>(if (StringDecoder.decodeStringD(-1208649512, -62189051, byteArrayOf(-103), 1345502926, false).toInt() <= 1) 0 else 1),) as CoroutineDispatcher
                    scope.launch(context) {
                        IssuanceQrScanCoroutine(executor, state, result, requestId, handles, scope).invokeSuspend()
                    }
                }
                // Pending is matched by equality rather than by type. The user sees an error
                // dialog whose callback runs retryScan.
                state == VcConnectResult.Pending -> {
                    ScanActionExecutor.getShowErrorDialog(executor).invoke(StringDecoder.decodeStringI(byteArrayOf(), 1071804045, -1524651798, -1480715319, -1950909283, false)) {
                        retryScan(executor, requestId)
                    }
                }
                state is VcConnectResult.Failure -> {
                    // Each Failure restarts the whole observation after the clear-PIN action, so
                    // repeated Failure states repeat this cycle.
                    scope.launch(Dispatchers.IO) {
                        IssuanceQrScanStartContinuation(executor, handles, scope, result, requestId).invokeSuspend()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        private fun observeState(executor: ScanActionExecutor, handles: IssuanceHandles, scope: CoroutineScope, result: StartIssueVcResult, requestId: String) {
            // Every state delivered to this callback is routed through handleVcState with the same
            // handles, result and requestId.
            ScanActionExecutor.getServerConfig(executor).invoke(handles) { state ->
                handleVcState(scope, executor, result, requestId, handles, state)
            }
        }

        @JvmStatic
        fun startObservingState(executor: ScanActionExecutor, handles: IssuanceHandles, scope: CoroutineScope, result: StartIssueVcResult, requestId: String) {
            observeState(executor, handles, scope, result, requestId)
        }

        private fun onFlowFinished(json: JSONObject) {
            // Marks the response JSON with the same status string that onFlowStateMissing sends.
            JsonExtensionsKt.putValue(json,
                StringDecoder.decodeStringE(2010170515, 341640037, 1783378444, -1656641206, byteArrayOf(), false),
                StringDecoder.decodeStringE(1601443132, -1242351200, 717946664, -1085531768, byteArrayOf(), false),)
        }
    }

    /**
     * Checks run in order: flow state, then start result, then PIN. Each missing piece shows an
     * error dialog and ends the call without observing state.
     */
    suspend operator fun invoke() {
        val flowState = ScanActionExecutor.getStartIssueResult(executor).getFlowState()
        if (flowState == null) {
            ScanActionExecutor.getShowErrorDialog(executor).invoke(StringDecoder.decodeStringI(byteArrayOf(), 1071804045, -1524651798, -1480715319, -1950909283, false)) {
                onFlowStateMissing(executor, requestId) }
            return
        }

        val result = flowState.getStartIssueResult()
            ?: run {
                ScanActionExecutor.getShowErrorDialog(executor).invoke(StringDecoder.decodeStringI(byteArrayOf(), 1071804045, -1524651798, -1480715319, -1950909283, false)) {
                    onResultMissing(executor, requestId) }
                return
            }

        val ok = ScanActionExecutor.getPinChecker(executor)()

        if (ok) {
            // Wallet token handle, auth token handle and transaction id all come from one flow
            // state. The handles built here are reused by every later observation round, including
            // restarts after Failure.
            val handles = IssuanceHandles(flowState.getWalletTokenHandle(), flowState.getAuthInfo().authTokenHandle, flowState.getTransactionId4())
            observeState(executor, handles, scope, result, requestId)
        } else {
            // On a failed PIN check, the dialog callback only logs requestId. No response is sent
            // on this path.
            ScanActionExecutor.getShowErrorDialog(executor).invoke(StringDecoder.decodeStringI(byteArrayOf(), 1071804045, -1524651798, -1480715319, -1950909283, false)) {
                onAuthFailure(executor, requestId) }
        }
    }
}
