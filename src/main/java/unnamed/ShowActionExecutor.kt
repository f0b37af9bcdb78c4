/*
 * Runs one asynchronous show flow for an action. It first checks that the action is enabled, then
 * on a coroutine runs authentication, preparation, verification and result parsing in that order,
 * and stops at the first step that fails. Every outcome goes out through the constructor's
 * callbacks: setLoading is toggled around the work, and the callback of showPopup sends the
 * action's response through messages. The failure branches share handleSafeWalletCaDataClearError,
 * which decides whether an error clears CA data and closes the screen instead of showing an error
 * dialog. A local stage helper logs how long each step took.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Keeps no mutable state of its own: every dependency comes in as a function, and the executor
 * only decides which of them run and in what order.
 */
class ShowActionExecutor(
    private val messages: ResponseMessages,
    private val isEnabled: (action: String, params: String) -> Boolean,
    private val showPopup: (text: String, callback: () -> Unit) -> Unit,
    private val prepare: suspend () -> Unit,
    private val authenticate: suspend () -> Result<SystemStatus>,
    private val onFailure: (SystemStatus.Failure) -> Unit,
    private val verifier: suspend (JSONObject) -> Boolean,
    private val setLoading: (Boolean) -> Unit,
    private val parseResult: suspend (JSONObject) -> PresentationResult,
    private val clearCaData: suspend () -> Result<Unit>,
    private val onReset: () -> Unit,
    private val onFinish: () -> Unit,
    private val onSuccess: suspend (PresentationResult.Success) -> Unit,
    private val onRetry: suspend () -> Unit,
    private val onWarning: suspend (PresentationResult.Success2, () -> Unit) -> Unit,
    private val showError: suspend (text: String, title: String, nonBlocking: Boolean) -> Unit,
    private val onClose: () -> Unit
) {

    /**
     * Returns at once, because the flow runs on the launched coroutine. The caller learns the
     * outcome only through the injected callbacks.
     */
    fun showMobileId(
        scope: CoroutineScope,
        action: String,
        params: JSONObject
    ) {
        ObfuscatedLogger.debugFormatted(
            STLbgcz.STLbgdu(-1793750505, byteArrayOf(), 1310633105, 1971642658, 1416927235, false)
        )
        // The call table supplies the arguments of these lookups itself
        if (!(Invoker.call(isEnabled, Invoker.CHECK_ENABLED, arrayOf<Any?>()) as Boolean)) return
        @Suppress("UNCHECKED_CAST")
        val keySet = CollectionInvoker.call(null, CollectionInvoker.KEY_SET, arrayOf<Any?>()) as Set<String>
        val requestKey = ObjectInvoker.call(params, ObjectInvoker.REQUEST_KEY, arrayOf<Any?>()) as String
        // readOnly is passed as the nonBlocking flag of every showError call below. For example, a
        // request key found in the key set makes every error of this run non-blocking.
        val readOnly = keySet.contains(requestKey)
        val dispatcher = RuntimeInvoker.call(null, RuntimeInvoker.FLOW_DISPATCHER, arrayOf<Any?>()) as CoroutineDispatcher
        // The flow runs on the dispatcher fetched above, not on the scope's own context.
        scope.launch(dispatcher) {
            val startedAt = System.currentTimeMillis()
            var lastLogAt = startedAt
            // Logs the time since the previous stage call and since launch. For example, with a
            // start at 1000, the previous log at 1200 and now 1500, it logs stepMs=300 and
            // totalMs=500. extra is appended as is, so callers begin it with a comma.
            fun stage(
                label: String,
                extra: String = STLbgcz.STLbgdt(byteArrayOf(), -1732432515, -795990429, -34556614, -1556902637, false)
            ) {
                val now = System.currentTimeMillis()
                ObfuscatedLogger.infoFormatted(
                    "MID_FLOW [MobileIdListEntry] stage=" + label + " stepMs=" + (now - lastLogAt) +
                        " totalMs=" + (now - startedAt) + extra
                )
                // Moving lastLogAt forward makes the next stepMs cover only the time since this
                // call.
                lastLogAt = now
            }

            ObfuscatedLogger.infoFormatted(
                STLbgcz.STLbgdx(2092013803, 1128352024, -798009742, -688751974, byteArrayOf(), false)
            )
            setLoading(true)

            val authResult = authenticate()
            // A thrown authentication error is only logged. getOrNull then yields null, which is
            // not a Failure, so the flow goes on to preparation.
            val authError = authResult.exceptionOrNull()
            if (authError != null) {
                stage(
                    STLbgcz.STLbgdp(byteArrayOf(), -913561590, 288082982, -2114599513, false),
                    ", error=" + authError.javaClass.simpleName
                )
            }
            val securityStatus = authResult.getOrNull()
            // Only a Failure status stops the flow here. Any other status value is not used
            // further.
            if (securityStatus is SystemStatus.Failure) {
                stage(STLbgcz.STLbgds(572746235, 1776241776, -773835544, byteArrayOf(), false))
                setLoading(false)
                onFailure(securityStatus)
                showPopup(STLbgcz.STLbgdv(-1141574952, -1936554797, byteArrayOf(), 819791550, -442357837, false)) {
                    messages.request(action) {
                        putResultAndMessage(it, messages.getAllowMatrix(), messages.getNearExpiryMessage())
                    }
                }
                return@launch
            }

            val prepareResult = runCatching { prepare() }
            val prepareError = prepareResult.exceptionOrNull()
            if (prepareError != null) {
                stage(
                    STLbgcz.STLbgdq(1415539658, byteArrayOf(), -93278644, 251507165, false),
                    ", error=" + prepareError.javaClass.simpleName
                )
                setLoading(false)
                // handled is true only when CA data was cleared and onFinish was called. In that
                // case no error dialog is shown and the popup callback closes the screen.
                val handled = handleSafeWalletCaDataClearError(prepareError)
                // The error dialog appears only when the error was neither handled nor a
                // PassportException. Both of those cases close the screen instead.
                if (!handled && prepareError !is PassportException) {
                    val info = prepareError.toErrorInfo(
                        defaultMessage = messages.formatResource(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_failed)
                    )
                    showError(info.code, info.message, readOnly)
                }
                // The popup callback always sends the near-expiry response. onClose runs only for
                // handled or passport errors, so other errors leave the screen open behind the
                // error dialog.
                showPopup(STLbgcz.STLbgdv(-1141574952, -1936554797, byteArrayOf(), 819791550, -442357837, false)) {
                    messages.request(action) {
                        putResultAndMessage(it, messages.getAllowMatrix(), messages.getNearExpiryMessage())
                    }
                    if (handled || prepareError is PassportException) onClose()
                }
                return@launch
            }
            stage(STLbgcz.STLbgdm(byteArrayOf(), -103247623, -1519079005, false))

            // optBoolean defaults to false, so a missing or non-boolean flag goes on to
            // verification. A true flag resets the screen and closes it without verifying.
            if (params.optBoolean(STLbgcz.STLbgdn(-1208191227, byteArrayOf(), -644301658, false), false)) {
                stage(STLbgcz.STLbgdp(byteArrayOf(), -1308627778, -2004915709, 1139315302, false))
                setLoading(false)
                onReset()
                showPopup(STLbgcz.STLbgdv(-1141574952, -1936554797, byteArrayOf(), 819791550, -442357837, false)) {
                    messages.request(action) {
                        putResultAndMessage(it, messages.getAllowMatrix(), messages.getNearExpiryMessage())
                    }
                    onClose()
                }
                return@launch
            }

            // A thrown error is routed below. A false result skips parsing and falls through to
            // the fixed error at the end of the flow.
            val verifyResult = runCatching { verifier(params) }
            val verifyError = verifyResult.exceptionOrNull()
            if (verifyError != null) {
                stage(
                    STLbgcz.STLbgdq(903050321, byteArrayOf(), 505547541, 1628384027, false),
                    ", error=" + verifyError.javaClass.simpleName
                )
                setLoading(false)
                val handled = handleSafeWalletCaDataClearError(verifyError)
                // A UnitException also skips the error dialog. The popup below answers it as a
                // cancellation instead.
                if (!handled && verifyError !is UnitException && verifyError !is PassportException) {
                    val info = verifyError.toErrorInfo(
                        defaultMessage = messages.formatResource(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_failed_3)
                    )
                    showError(info.code, info.message, readOnly)
                }
                showPopup(STLbgcz.STLbgdv(-1141574952, -1936554797, byteArrayOf(), 819791550, -442357837, false)) {
                    if (verifyError is UnitException) {
                        // A UnitException answers with an error that carries its message, or the
                        // canceled resource text when the message is null. It pairs that with the
                        // cancel message instead of the near-expiry one and never calls onClose.
                        messages.requestError(
                            action,
                            message = verifyError.message
                                ?: messages.formatResource(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_canceled)
                        ) {
                            putResultAndMessage(it, messages.getAllowMatrix(), messages.getCancelMessage())
                        }
                    } else {
                        messages.request(action) {
                            putResultAndMessage(it, messages.getAllowMatrix(), messages.getNearExpiryMessage())
                        }
                        if (handled || verifyError is PassportException) onClose()
                    }
                }
                return@launch
            }

            // getOrThrow cannot throw here, because the failure case has already returned.
            val authenticated = verifyResult.getOrThrow()
            if (authenticated) {
                stage(STLbgcz.STLbgdn(202002163, byteArrayOf(), 744214374, false), ", authenticated=$authenticated")
                // Loading is turned on again because parsing is a separate wait after
                // verification.
                setLoading(true)
                val parsed = runCatching { parseResult(params) }
                val parseError = parsed.exceptionOrNull()
                if (parseError != null) {
                    stage(
                        STLbgcz.STLbgdp(byteArrayOf(), -626448029, 1452054193, -1085207558, false),
                        ", error=" + parseError.javaClass.simpleName
                    )
                    setLoading(false)
                    val handled = handleSafeWalletCaDataClearError(parseError)
                    if (!handled && parseError !is PassportException) {
                        val info = parseError.toErrorInfo(
                            defaultMessage = messages.formatResource(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_failed_2)
                        )
                        showError(info.code, info.message, readOnly)
                    }
                    showPopup(STLbgcz.STLbgdv(-1141574952, -1936554797, byteArrayOf(), 819791550, -442357837, false)) {
                        messages.request(action) {
                            putResultAndMessage(it, messages.getAllowMatrix(), messages.getNearExpiryMessage())
                        }
                        if (handled || parseError is PassportException) onClose()
                    }
                    return@launch
                }

                val result = parsed.getOrThrow()
                stage(
                    STLbgcz.STLbgds(1488362141, -1564234481, 1896264086, byteArrayOf(), false),
                    ", result=" + result.javaClass.simpleName
                )
                // This handles the three PresentationResult cases. Success is reported before
                // loading is cleared, Initial clears loading before onRetry runs, and Success2
                // gets onClose so the warning handler decides when the screen closes.
                when (result) {
                    is PresentationResult.Success -> {
                        onSuccess(result)
                        setLoading(false)
                    }
                    PresentationResult.Initial -> {
                        setLoading(false)
                        onRetry()
                    }
                    is PresentationResult.Success2 -> onWarning(result, onClose)
                }
                stage(STLbgcz.STLbgdu(1076168696, byteArrayOf(), -1023787596, 1725850197, -1413485707, false))
                // After any parsed result, the popup sends the near-expiry response. This path
                // never calls onClose itself.
                showPopup(STLbgcz.STLbgdv(-1141574952, -1936554797, byteArrayOf(), 819791550, -442357837, false)) {
                    messages.request(action) {
                        putResultAndMessage(it, messages.getAllowMatrix(), messages.getNearExpiryMessage())
                    }
                }
                stage(STLbgcz.STLbgdt(byteArrayOf(), -354672861, 714262536, 231688407, -1332327356, false))
                return@launch
            }

            // This is reached only when the verifier returned false without throwing. The flow
            // shows a fixed error, then sends the usual response through the popup.
            setLoading(false)
            showError(
                STLbgcz.STLbgds(-1724869779, -583348320, 451488545, byteArrayOf(), false),
                STLbgcz.STLbgdr(-2129908299, -720557393, byteArrayOf(), 633199133, false),
                readOnly
            )
            showPopup(STLbgcz.STLbgdv(-1141574952, -1936554797, byteArrayOf(), 819791550, -442357837, false)) {
                messages.request(action) {
                    putResultAndMessage(it, messages.getAllowMatrix(), messages.getNearExpiryMessage())
                }
            }
        }
    }

    /**
     * Returns false, with no side effects, for errors that isSafeWalletCaDataError does not match.
     * Otherwise it logs the error, tries to clear CA data, calls onFinish and returns true
     * whatever the clear did.
     */
    private suspend fun handleSafeWalletCaDataClearError(error: Throwable): Boolean {
        if (!error.isSafeWalletCaDataError()) return false
        ObfuscatedLogger.errorFormatted(error, STLbgcz.STLbgdn(1351129297, byteArrayOf(), 936488695, false))
        // clearCaData can either throw or return a failed Result. getOrElse turns a thrown error
        // into a failed Result, so both cases are logged the same way below.
        val clearResult = runCatching { clearCaData() }.getOrElse { Result.failure(it) }
        clearResult.exceptionOrNull()?.let {
            ObfuscatedLogger.warn(it, STLbgcz.STLbgdo(-222427108, 1382087154, byteArrayOf(), false))
        }
        // onFinish runs even when clearing failed, so finishing does not depend on the clear
        // succeeding.
        onFinish()
        return true
    }
}
