/*
 * Runs the QR-scan step of a credential issuance. run fetches a start result and an auth token,
 * checks the validator, then builds an IssuanceRequest and hands it to the handler's scan
 * launcher. The launcher's callback goes to handleScanResult, which acts on the payload type.
 * Success starts a coroutine on a dispatcher looked up by code, Cancelled reports a failure, and
 * Failure calls the handler's await step and then launches the scan again. Every message is tied
 * to requestId and goes through the handler's error reporter or resource provider.
 */
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Encapsulates the workflow involved in preparing and displaying the QR scanner flow.
 */
private class IssuanceQrScanTask(
    private val handler: MobileIdScanHandler,
    private val requestId: String,
    private val scope: CoroutineScope
) {

    /**
     * The checks run in a fixed order: missing token, then missing start result, then a failed
     * validator. Each failing branch passes a callback to the error reporter and returns, so no
     * scan is launched. fetchStartResult runs before the token is checked, so it is called even
     * when the token turns out to be null.
     */
    suspend fun run() {
        val startResult = handler.getIssuanceService().fetchStartResult()
        val authToken = handler.resolveAuthToken()
        // Because the token is checked first, a call where both token and start result are null
        // takes the issuance-error path, not the missing-data path.
        if (authToken == null) {
            handler.getErrorReporter().invoke(
                StringDecoder.decode(byteArrayOf(), 1718426586, 1384795184, 62945900, -1507840045, false)
            ) {
                reportIssuanceError(handler, requestId)
            }
            return
        }
        if (startResult == null) {
            handler.getErrorReporter().invoke(
                StringDecoder.decode(byteArrayOf(), 1718426586, 1384795184, 62945900, -1507840045, false)
            ) {
                reportMissingData(handler, requestId)
            }
            return
        }
        // The validator is consulted only once both the token and the start result are known to be
        // non-null.
        if (!handler.getValidator().invoke()) {
            handler.getErrorReporter().invoke(
                StringDecoder.decode(byteArrayOf(), 1718426586, 1384795184, 62945900, -1507840045, false)
            ) {
                sendResult(handler, requestId)
            }
            return
        }
        // The transaction id comes from the start result unless it is blank. An empty or
        // whitespace-only value such as "  " falls back to the token's android transactionId.
        val request = IssuanceRequest(
            authToken.walletTokenHandle,
            authToken.android.authTokenHandle,
            startResult.transactionId.ifBlank {
                StringDecoder.decode(1679788904, -983002342, byteArrayOf(-76), false).toInt()
                authToken.android.transactionId
            }
        )
        launchScan(handler, request, scope, startResult, requestId)
    }

    private fun reportIssuanceError(handler: MobileIdScanHandler, requestId: String) {
        handler.getResourceProvider().showMessage(
            requestId,
            StringDecoder.decode(-290682633, -170876949, byteArrayOf(), -101346269, 714618677, false)
        )
    }

    /**
     * Builds the missing-data message from a string resource and shows it as an error, with extra
     * JSON fields added by putScanDetails.
     */
    private fun reportMissingData(handler: MobileIdScanHandler, requestId: String) {
        val resourceProvider = handler.getResourceProvider()
        val message = handler.getResourceProvider().formatResource(
            R.string.mobile_id_plugin_response_scan_action_executor_request_issuance_qr_scan_missing_data,
            *arrayOfNulls<Any>(
                if (StringDecoder.decode(1679788904, -983002342, byteArrayOf(-76), false).toInt() <= 1) 0 else 1
            )
        )
        // putParams receives a function reference, so the resource provider decides when to call
        // it and on which JSONObject.
        resourceProvider.showError(
            requestId,
            message = message,
            putParams = ::putScanDetails
        )
    }

    /**
     * Writes a single key/value pair into the object that the resource provider supplies.
     */
    private fun putScanDetails(obj: JSONObject) {
        JsonUtils.putValue(
            obj,
            StringDecoder.decode(byteArrayOf(), 271312175, 1317137392, 1330375368, false),
            StringDecoder.decode(-290682633, -170876949, byteArrayOf(), -101346269, 714618677, false)
        )
    }

    /**
     * The error message is whatever getFailureListener returns. The JSON details come from
     * putFailureDetails, which uses the same key as putScanDetails but a different value.
     */
    private fun showFailure(handler: MobileIdScanHandler, requestId: String) {
        handler.getResourceProvider().showError(
            requestId,
            message = handler.getFailureListener(),
            putParams = ::putFailureDetails
        )
    }

    private fun putFailureDetails(obj: JSONObject) {
        JsonUtils.putValue(
            obj,
            StringDecoder.decode(byteArrayOf(), 271312175, 1317137392, 1330375368, false),
            StringDecoder.decode(777715753, 2085786922, 777936749, byteArrayOf(), false)
        )
    }
    /**
     * Reached only when the validator returns false. The result callback receives just the
     * requestId.
     */
    private fun sendResult(handler: MobileIdScanHandler, requestId: String) {
        handler.getResultCallback().invoke(requestId)
    }

    private fun launchScan(
        handler: MobileIdScanHandler,
        request: IssuanceRequest,
        scope: CoroutineScope,
        startResult: StartIssueVcResult,
        requestId: String
    ) {
        // The callback may fire more than once per request, because a Failure payload leads back
        // here through startScan. Each call carries the same request, startResult and requestId.
        handler.getScanLauncher().invoke(request) { payload ->
            handleScanResult(
                scope = scope,
                handler = handler,
                startResult = startResult,
                requestId = requestId,
                request = request,
                payload = payload
            )
        }
    }

    private fun handleScanResult(
        scope: CoroutineScope,
        handler: MobileIdScanHandler,
        startResult: StartIssueVcResult,
        requestId: String,
        request: IssuanceRequest,
        payload: JsonPayloadHolder
    ) {
        when (payload) {
            is JsonPayloadHolder.Success2 -> {
                // The dispatcher is resolved by code at run time. If the returned object is not a
                // CoroutineDispatcher, the cast throws ClassCastException.
                val ioDispatcher = DispatcherTable.invokeByCode(
                    null,
                    DispatcherTable.dispatcherCode,
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decode(1679788904, -983002342, byteArrayOf(-76), false).toInt() > 1) 1 else 0
                    )
                ) as CoroutineDispatcher
                // The last argument is the completion continuation. It is null here because the
                // launch call that follows owns the coroutine.
                val coroutine = IssuanceQrStartCoroutine(
                    handler,
                    payload,
                    startResult,
                    requestId,
                    request,
                    scope,
                    null
                )
                val mode = if (StringDecoder.decode(1823469228, 1078020854, byteArrayOf(), -1134972604, false)
                        .toInt() > 3) 3 else 2
                // Argument slots are laid out as: scope, context, start, block, mask, marker
                val launchArgs = arrayOfNulls<Any>(6)
                // Each slot index below is picked by a comparison at run time. Two assignments
                // that land on the same index overwrite the earlier one, so the final layout
                // depends on the order of these statements.
                launchArgs[if (StringDecoder.decode(1679788904, -983002342, byteArrayOf(-76), false).toInt() > 1) 1
                    else 0] = scope
                launchArgs[if (StringDecoder.decode(1303008572, 1524955322, 2134086791, 267270529, byteArrayOf(-47),
                        false).toInt() > 0) 1 else 0] = ioDispatcher
                launchArgs[if (StringDecoder.decode(1823469228, 1078020854, byteArrayOf(), -1134972604, false)
                        .toInt() > 1) 2 else 1] = null
                launchArgs[if (StringDecoder.decode(-1896239435, 2107157011, byteArrayOf(), 1196589766, 842673840,
                        false).toInt() <= 2) 2 else 3] = coroutine
                launchArgs[if (StringDecoder.decode(1570450141, byteArrayOf(26), 423795957, false).toInt() > 5) 5
                    else 4] = mode
                launchArgs[if (StringDecoder.decode(1574452499, 975569077, -1148571311, -2131602867,
                        byteArrayOf(102), false).toInt() > 4) 5 else 4] = null
                // The returned Job is cast and then dropped. The coroutine can be cancelled only
                // through scope.
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.launchCode,
                    *launchArgs
                ) as Job
            }

            // Cancellation does not retry. It reports through the error reporter, which shows the
            // failure message when it runs its callback.
            JsonPayloadHolder.Cancelled -> {
                handler.getErrorReporter().invoke(
                    StringDecoder.decode(byteArrayOf(), 1718426586, 1384795184, 62945900, -1507840045, false)
                ) {
                    showFailure(handler, requestId)
                }
            }

            is JsonPayloadHolder.Failure -> {
                // Each Failure payload starts another scan after the await step. This code keeps
                // no retry counter, so scanning repeats until a Success or Cancelled payload
                // arrives or scope is cancelled.
                scope.launch(Dispatchers.IO) {
                    handler.getAwaitScan().invoke()
                    startScan(
                        handler = handler,
                        request = request,
                        scope = scope,
                        startResult = startResult,
                        requestId = requestId
                    )
                }
            }
        }
    }

    /**
     * Public entry that relaunches the scan with the same arguments. It is used by the Failure
     * branch.
     */
    fun startScan(
        handler: MobileIdScanHandler,
        request: IssuanceRequest,
        scope: CoroutineScope,
        startResult: StartIssueVcResult,
        requestId: String
    ) {
        launchScan(handler, request, scope, startResult, requestId)
    }
}
