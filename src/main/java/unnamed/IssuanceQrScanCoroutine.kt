/*
 * Decides how a QR scan that starts credential issuance continues. start first checks that the
 * current session has a server config; without one it shows an error dialog whose callback sends a
 * failure message. Otherwise it inspects the scan response for an error. One branch submits a
 * rebuilt issuance request to the session and shows a dialog whose callback requests a result
 * shaped by handleIssueResponse. The other branch clears the IC card PIN action and hands off to
 * IssuanceQrScanContinuation to keep observing state.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class IssuanceQrScanCoroutine(
    private val executor: ScanActionExecutor,
    private val outcome: ScanOutcome,
    private val result: StartIssueVcResult,
    private val key: String,
    private val session: ScanSession,
    private val scope: CoroutineScope,
) {
    suspend fun start(coroutineContext: Any?) {
        ConstantTable.invokeByCode(null, ConstantTable.codeGet, arrayOfNulls<Any?>(if (decodeString7(732523723, 1449601007, 1612064092, 1663817454, byteArrayOf(), false).toInt() > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.codeSet, arrayOfNulls<Any?>(if (decodeString6(-645847569, 1724691816, byteArrayOf(-52), -1266718632, false).toInt() > 0) 1 else 0).apply {
            this[if (decodeString7(732523723, 1449601007, 1612064092, 1663817454, byteArrayOf(), false).toInt() > 1) 1 else 0] = coroutineContext
        })
        // The early return means no branch below runs without a server config; the caller only
        // gets the message from reportStartFailure.
        if (executor.currentSession.serverConfig == null) {
            executor.showErrorDialog(decodeString10(1704552468, byteArrayOf(), 1698820851, false)) { reportStartFailure(executor, key) }
            return
        }
        // Throws ClassCastException unless outcome is ScanOutcome.Success2; every later use of
        // outcome.response relies on this cast.
        val errorRes = ErrorMessages.findErrorValue((outcome as ScanOutcome.Success2).response, decodeString8(332369003, byteArrayOf(), 1307004940, 313681062, -1653798494, false))
        ErrorMessages.findErrorValue(outcome.response, decodeString7(1080231105, 765105088, 985860524, -287597088, byteArrayOf(), false))
        // True only when an error value was found and the response's result field differs from the
        // responder's failure text; whether that comparison ignores case depends on a decoded
        // flag.
        val shouldRetry = !ErrorMessages.isBlankError(errorRes) && !outcome.response.optString(executor.responder.resultKey).equals(executor.responder.failMessage, ignoreCase = decodeString6(-645847569, 1724691816, byteArrayOf(-52), -1266718632, false).toInt() > 0)
        // Which branch runs depends on shouldRetry together with two decoded numeric values, so
        // both branches can be reached from either value of shouldRetry.
        if (if (shouldRetry) decodeString7(732523723, 1449601007, 1612064092, 1663817454, byteArrayOf(), false).toInt() <= 1 else decodeString6(-645847569, 1724691816, byteArrayOf(-52), -1266718632, false).toInt() <= 0) {
            val commandValue = outcome.response.optString(decodeString3(byteArrayOf(), -874039018, -4847492, -239650558, false)).takeIf { it.isNotBlank() } ?: result.command
            val tidValue = outcome.response.optString(decodeString3(byteArrayOf(), 663533146, 610826257, -67613400, false)).takeIf { it.isNotBlank() } ?: result.transactionId
            // Only command and transaction id can change; every other field is copied from result
            // unchanged.
            executor.currentSession.submitIssuance(StartIssueVcResult(commandValue!!, tidValue!!, result.vcId, result.vcTypeNumber, result.aid, result.iaEcdhPubKey, result.icContactLoc, result.credentialOffer))
            executor.showErrorDialog(decodeString10(1704552468, byteArrayOf(), 1698820851, false)) {
                startIssuanceRequest(executor, key, outcome, result)
            }
        } else {
            // The PIN action is cleared before observation starts, so the continuation begins
            // without it.
            executor.clearIcCardPinAction()
            IssuanceQrScanContinuation.startObservingState(executor, session, scope, result, key)
        }
    }

    companion object {
        /**
         * Sends a plain message under key rather than a structured result.
         */
        private fun reportStartFailure(executor: ScanActionExecutor, key: String) {
            executor.responder.sendMessage(key, decodeString7(675436828, 1865307237, -1040548637, -708509185, byteArrayOf(), false))
        }

        /**
         * Fills the JSON the responder posts. The success marker goes under resultKey; command and
         * transaction id from the response are added only when present and non-empty; then the
         * original command and transaction id and a fixed decoded value are always written.
         */
        private fun handleIssueResponse(executor: ScanActionExecutor, outcome: ScanOutcome, result: StartIssueVcResult, postResult: JSONObject) {
            putJsonField(postResult, executor.responder.resultKey, executor.responder.successMessage)
            val success = outcome as ScanOutcome.Success2
            val vcCommand = JsonDispatcher.dispatchByCode(success.response, JsonDispatcher.codeOptString, arrayOfNulls<Any?>(if (decodeString6(-645847569, 1724691816, byteArrayOf(-52), -1266718632, false).toInt() > 0) 1 else 0).apply {
                this[if (decodeString7(732523723, 1449601007, 1612064092, 1663817454, byteArrayOf(), false).toInt() > 1) 1 else 0] = decodeString3(byteArrayOf(), -874039018, -4847492, -239650558, false)
            }) as String?
            ConstantTable.invokeByCode(null, ConstantTable.codeRequire, arrayOfNulls<Any?>(if (decodeString6(-645847569, 1724691816, byteArrayOf(-52), -1266718632, false).toInt() > 0) 1 else 0).apply {
                this[if (decodeString7(732523723, 1449601007, 1612064092, 1663817454, byteArrayOf(), false).toInt() > 1) 1 else 0] = vcCommand
            })
            // A null or empty command leaves postResult without that field instead of writing a
            // blank one.
            vcCommand?.takeIf {
                !(ConstantTable.invokeByCode(null, ConstantTable.codeIsNullOrEmpty, arrayOfNulls<Any?>(if (decodeString6(-645847569, 1724691816, byteArrayOf(-52), -1266718632, false).toInt() > 0) 1 else 0).apply {
                    this[if (decodeString7(732523723, 1449601007, 1612064092, 1663817454, byteArrayOf(), false).toInt() > 1) 1 else 0] = it
                }) as Boolean)
            }?.let { putJsonField(postResult, decodeString3(byteArrayOf(), -874039018, -4847492, -239650558, false), it) }
            val tidValue = JsonDispatcher.dispatchByCode(success.response, JsonDispatcher.codeOptString, arrayOf<Any?>()) as String?
            ConstantTable.invokeByCode(null, ConstantTable.codeRequire, arrayOf<Any?>(tidValue))
            tidValue?.takeIf { !(ConstantTable.invokeByCode(null, ConstantTable.codeIsNullOrEmpty, arrayOf<Any?>(it)) as Boolean) }?.let { putJsonField(postResult, decodeString3(byteArrayOf(), 663533146, 610826257, -67613400, false), it) }
            // These keys are distinct from the response-derived ones, so the posted JSON can carry
            // both the new and the original command and transaction id.
            putJsonField(postResult, decodeString7(-901683047, 1587998134, 549817369, 455835301, byteArrayOf(), false), result.command)
            putJsonField(postResult, decodeString8(270104468, byteArrayOf(), -1518003172, -1622410440, -497420929, false), result.transactionId)
            putJsonField(postResult, decodeString7(1448173739, 557380184, 1459043406, -927561693, byteArrayOf(), false), decodeString2(1089860654, 1674447927, 366727654, byteArrayOf(), false))
        }

        /**
         * The transform runs on the result JSON, so handleIssueResponse sees outcome and result as
         * they were when the dialog was shown.
         */
        private fun startIssuanceRequest(executor: ScanActionExecutor, key: String, outcome: ScanOutcome, result: StartIssueVcResult) {
            executor.responder.requestResult(key, transform = { handleIssueResponse(executor, outcome, result, it) })
        }

    }
}
