/*
 * Runs one request to show a mobile identity. A permission check gates the flow, then a coroutine
 * runs the injected steps in a fixed order: fetch status, the pre-start step, verification, then
 * presentation. Each step returns early on failure, so later callbacks run only after the earlier
 * ones succeed. Every exit clears loading (or, for Success2, leaves it to onFallback), may show an
 * error, and opens a dialog whose dismiss callback sends the response for the payload through
 * ResponseMessages. Each stage's timing is logged against the flow start and against the previous
 * logged step.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Runs the ShowMobileId flow and handles its result or failure. */
class ShowMobileIdAction(
    /** Sends the JSON response payloads back to the caller. */
    private val messages: ResponseMessages,
    private val checkPermission: (payload: String, payloadKey: String) -> Boolean,
    private val showDialog: (payload: String, onDismiss: () -> Unit) -> Unit,
    private val beforeStart: suspend () -> Unit,
    private val fetchMobileId: suspend () -> Result<SystemStatus>,
    private val onError: (status: SystemStatus.Failure) -> Unit,
    private val verifyResult: suspend (request: JSONObject) -> Boolean,
    private val loadingSetter: (isLoading: Boolean) -> Unit,
    private val presentResult: suspend (request: JSONObject) -> PresentationResult,
    private val onCancelled: () -> Unit,
    private val onLoaded: suspend (presentationResult: PresentationResult.LoadedIdentity) -> Unit,
    private val onIdle: suspend () -> Unit,
    private val onFallback: suspend (presentationResult: PresentationResult.Success2, dismiss: () -> Unit) -> Unit,
    private val showError: suspend (message: String, resultCode: String, transparent: Boolean) -> Unit,
    private val onDismiss: () -> Unit,
) {
    /**
     * Returns at once and runs the flow in scope on CallDispatcher3.IO. requestId serves three
     * roles: its text is the transparent-mode key, it is the request given to verifyResult and
     * presentResult, and it carries a flag read before presentation.
     */
    fun showMobileId(scope: CoroutineScope, payload: String, requestId: JSONObject) {
        Logger2.info(
            STLbgcz.STLbgds(-1358251048, 1212761895, 808936052, byteArrayOf(), false),
            *arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdq(670634767, byteArrayOf(), 1604864933, -1510555238, false)) > 1) 1 else 0)
        )
        // Permission is checked with the fixed key "MID_FLOW" and the payload. A false result ends
        // the call with nothing launched and no response sent.
        if (!checkPermission("MID_FLOW", payload)) return
        // Computed once, before launch, by testing requestId.toString(), so two JSON objects with
        // the same serialized text count as the same request. The value is passed to every
        // showError call below.
        val isTransparent = transparentRequests.contains(requestId.toString())
        scope.launch(CallDispatcher3.IO) {
            val startTime = CallTimerUtil.sinceBootMs()
            // logStep both reads and advances stepStartTime, so each stepMs covers only the span
            // since the previous logStep call in this coroutine.
            var stepStartTime = startTime

            // Logs the time since the previous step and since the start of the flow.
            fun logStep(
                stage: String,
                extra: String = STLbgcz.STLbgdu(2058595633, byteArrayOf(), -1596030466, -547148141, 1443460621, false)
            ) {
                val now = CallTimerUtil.sinceBootMs()
                val stepElapsed = now - stepStartTime
                val totalElapsed = now - startTime
                Logger2.infof(
                    "MID_FLOW [MobileIdListEntry] provider=raon stage=" + stage + " stepMs=" + stepElapsed + " totalMs=" + totalElapsed + extra,
                    *arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(), -1834899952, -1806980655, false)) <= 1) 0 else 1)
                )
                // Resetting here makes the next stepMs relative to this log, while totalMs always
                // measures from startTime. For example, logs at 120 ms and then at 300 ms give
                // stepMs=120 totalMs=120, then stepMs=180 totalMs=300.
                stepStartTime = now
            }

            Logger2.infof(
                STLbgcz.STLbgdu(401312959, byteArrayOf(), 550335806, -493398594, 480524385, false),
                *arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(), -1834899952, -1806980655, false)) > 1) 1 else 0)
            )
            loadingSetter(Integer.parseInt(STLbgcz.STLbgdq(584520810, byteArrayOf(), -776470517, 1562570057, false)) > 0)
            // A fetch can fail in two ways: by throwing inside the Result, or by returning
            // SystemStatus.Failure. Only the second stops the flow. For a thrown error, getOrNull
            // gives null, which fails the is-check, so the error is logged and execution goes on
            // to beforeStart.
            val fetchResult = fetchMobileId()
            fetchResult.exceptionOrNull()?.let {
                logStep(STLbgcz.STLbgdo(-515073453, -2141580304, byteArrayOf(), false), ", error=" + it::class.java.simpleName)
            }
            val status = fetchResult.getOrNull()
            if (status is SystemStatus.Failure) {
                logStep(STLbgcz.STLbgds(-1116833482, -566669977, -436799734, byteArrayOf(), false))
                loadingSetter(false)
                // onError gets the failure status first. The response is sent only when the dialog
                // is dismissed, not at this point.
                onError(status)
                showDialog(STLbgcz.STLbgdt(byteArrayOf(), 509348671, -1460744159, -1046249689, 1531723794, false)) {
                    messages.sendResult(payload) { json -> ResponseJson.putResult(json, messages.resultKey, messages.resultValue) }
                }
                return@launch
            }

            // runCatching catches any Throwable from beforeStart, including CancellationException,
            // and turns it into a failure value that the block below handles.
            val startOutcome = runCatching { beforeStart() }
            startOutcome.exceptionOrNull()?.let { error ->
                logStep(STLbgcz.STLbgdn(350023430, byteArrayOf(), 2056131608, false), ", error=" + error::class.java.simpleName)
                loadingSetter(false)
                // A PassportException skips showError. Its dismiss callback also calls onDismiss
                // after the result is sent, a pattern repeated for the verify and presentation
                // stages.
                if (error !is PassportException) {
                    // Each stage passes its own default string resource: failed here, failed_3 for
                    // verification and failed_2 for presentation.
                    val errorInfo = error.toErrorInfo(
                        defaultMessage = messages.getString(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_failed)
                    )
                    showError(errorInfo.message, errorInfo.resultMessage, isTransparent)
                }
                showDialog(STLbgcz.STLbgdt(byteArrayOf(), 509348671, -1460744159, -1046249689, 1531723794, false)) {
                    messages.sendResult(payload) { json -> ResponseJson.putResult(json, messages.resultKey, messages.resultValue) }
                    if (error is PassportException) {
                        onDismiss()
                    }
                }
                return@launch
            }

            logStep(STLbgcz.STLbgdv(-15393401, 1864354316, byteArrayOf(), 2065917028, 550928745, false))
            val verifyOutcome = runCatching { verifyResult(requestId) }
            verifyOutcome.exceptionOrNull()?.let { error ->
                logStep(
                    STLbgcz.STLbgdt(byteArrayOf(), -931982740, 245117071, -742329048, 1297051602, false),
                    ", error=" + error::class.java.simpleName
                )
                loadingSetter(false)
                // Two exception types skip showError here. UnitException is handled as a
                // cancellation in the dismiss callback, and PassportException follows the same
                // onDismiss pattern as the other stages.
                if (error !is UnitException && error !is PassportException) {
                    val errorInfo = error.toErrorInfo(
                        defaultMessage = messages.getString(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_failed_3)
                    )
                    showError(errorInfo.message, errorInfo.resultMessage, isTransparent)
                }
                showDialog(STLbgcz.STLbgdt(byteArrayOf(), 509348671, -1460744159, -1046249689, 1531723794, false)) {
                    if (error is UnitException) {
                        // On dismiss, a UnitException sends an error response, not a result. It
                        // uses the canceled result value and the exception's message, or the
                        // canceled string resource when that message is null.
                        messages.sendError(
                            payload,
                            message = error.message ?: messages.getString(
                                R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_canceled,
                                *arrayOfNulls<Any>(if (Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(), -1834899952, -1806980655, false)) <= 1) 0 else 1)
                            )
                        ) { json -> ResponseJson.putResult(json, messages.resultKey, messages.canceledResultValue) }
                    } else {
                        messages.sendResult(payload) { json -> ResponseJson.putResult(json, messages.resultKey, messages.resultValue) }
                        if (error is PassportException) {
                            onDismiss()
                        }
                    }
                }
                return@launch
            }

            // getOrThrow cannot throw here, because a failed outcome has already returned above.
            val authenticated = verifyOutcome.getOrThrow()
            // A false verification has no exception to describe it, so fixed message and result
            // strings are shown. Dismissing the dialog then sends the normal result.
            if (!authenticated) {
                loadingSetter(false)
                showError(
                    STLbgcz.STLbgdm(byteArrayOf(), -1834899952, -1806980655, false),
                    STLbgcz.STLbgdo(1099302559, 776339612, byteArrayOf(), false),
                    isTransparent
                )
                showDialog(STLbgcz.STLbgdt(byteArrayOf(), 509348671, -1460744159, -1046249689, 1531723794, false)) {
                    messages.sendResult(payload) { json -> ResponseJson.putResult(json, messages.resultKey, messages.resultValue) }
                }
                return@launch
            }

            // optBoolean falls back to false when the key is absent or its value can't be read as
            // a boolean. When the flag is true, an authenticated request takes this cancel branch:
            // onCancelled runs, and dismiss sends the result and then calls onDismiss.
            if (requestId.optBoolean(STLbgcz.STLbgdn(-2073489860, byteArrayOf(), 522039771, false), false)) {
                loadingSetter(false)
                onCancelled()
                showDialog(STLbgcz.STLbgdt(byteArrayOf(), 509348671, -1460744159, -1046249689, 1531723794, false)) {
                    messages.sendResult(payload) { json -> ResponseJson.putResult(json, messages.resultKey, messages.resultValue) }
                    onDismiss()
                }
                return@launch
            }

            logStep(STLbgcz.STLbgdm(byteArrayOf(), -2093823408, -257367953, false), ", authenticated=" + authenticated)
            // Loading is switched on for the presentation step. Every outcome below clears it,
            // except Success2, which leaves loading to onFallback.
            loadingSetter(true)
            val presentOutcome = runCatching { presentResult(requestId) }
            presentOutcome.exceptionOrNull()?.let { error ->
                logStep(
                    STLbgcz.STLbgds(-1333698510, -1186875210, 1353502189, byteArrayOf(), false),
                    ", error=" + error::class.java.simpleName
                )
                loadingSetter(false)
                if (error !is PassportException) {
                    val errorInfo = error.toErrorInfo(
                        defaultMessage = messages.getString(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_failed_2)
                    )
                    showError(errorInfo.message, errorInfo.resultMessage, isTransparent)
                }
                showDialog(STLbgcz.STLbgdt(byteArrayOf(), 509348671, -1460744159, -1046249689, 1531723794, false)) {
                    messages.sendResult(payload) { json -> ResponseJson.putResult(json, messages.resultKey, messages.resultValue) }
                    if (error is PassportException) {
                        onDismiss()
                    }
                }
                return@launch
            }

            val presentationResult = presentOutcome.getOrThrow()
            logStep(
                STLbgcz.STLbgdv(1708234041, -401965291, byteArrayOf(), 436698487, -1004147575, false),
                ", result=" + presentationResult::class.java.simpleName
            )
            // LoadedIdentity clears loading after onLoaded finishes, and Idle clears it before
            // onIdle runs. Success2 hands onDismiss to onFallback, which then controls dismissal.
            when (presentationResult) {
                is PresentationResult.LoadedIdentity -> {
                    onLoaded(presentationResult)
                    loadingSetter(false)
                }
                PresentationResult.Idle -> {
                    loadingSetter(false)
                    onIdle()
                }
                is PresentationResult.Success2 -> onFallback(presentationResult, onDismiss)
            }
            logStep(STLbgcz.STLbgdx(1731698497, 1288902732, -41112463, -1158517488, byteArrayOf(), false))
            // On the success path, the result is also sent only on dismissal. The final logStep
            // measures time until showDialog returns, which need not be when the user dismisses
            // the dialog.
            showDialog(STLbgcz.STLbgdt(byteArrayOf(), 509348671, -1460744159, -1046249689, 1531723794, false)) {
                messages.sendResult(payload) { json -> ResponseJson.putResult(json, messages.resultKey, messages.resultValue) }
            }
            logStep(STLbgcz.STLbgdq(-874713926, byteArrayOf(), -2036114882, 313893925, false))
        }
    }
}
