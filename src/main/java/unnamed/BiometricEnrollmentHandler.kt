/*
 * Routes a bridge request for fingerprint enrollment or authentication by its raw parameter and
 * answers through the responder under the given message id. One parameter value only clears the
 * shared prompt and enrollment flags and reports success. Another reports the resolved wallet
 * biometric status. The authentication value first checks an activation flag and the wallet
 * status, falling back to PIN when either is unusable. Other cases mark the prompt active and
 * collect an enrollment flow, sharing mutable holders with a collector, then decide from the
 * recorded failure whether to stop authentication and send an error.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * All collaborators are supplied as functions by the caller; deviceBioEnrolled is fixed at
 * construction and is only logged here.
 */
class BiometricEnrollmentHandler(
    private val responder: BridgeResponder,
    private val bioStatusProvider: suspend (BioAuthenticateType) -> Result<BioAuthenticateStatusType>,
    private val activeYnProvider: suspend () -> String?,
    private val enrollFlowProvider: suspend (BioAuthRequest) -> Flow<BioAuthenticateResult>,
    private val stopAuthentication: () -> Unit,
    private val deviceBioEnrolled: Boolean,
    private val resolveBioStatus: suspend (BioAuthenticateStatusType) -> BioAuthenticateStatusType,
    private val fallbackToPin: suspend (String, String) -> Unit
) {

    /**
     * Returns at once, because all work runs in a coroutine launched on the given scope. rawParam
     * selects the route by exact, case-sensitive string equality, and messageId and action are
     * echoed in replies or passed to the PIN fallback.
     */
    fun requestBiometricEnrollment(
        rawParam: String,
        messageId: String,
        action: String,
        scope: CoroutineScope
    ) {
        scope.launch {
            // finished is a Ref holder rather than a local var so that the collector and this loop
            // see the same flag.
            val finished = Ref.BooleanRef()
            // A coroutine started by launch always carries a Job, so the non-null assertion holds;
            // that job is handed to the collector.
            val job = currentCoroutineContext()[Job]!!

            // This route calls no status provider and sends its success reply with the action
            // under a second key.
            if (rawParam == StringDecoder.decode(1568236375, byteArrayOf(), 1271884458, false)) {
                BiometricPromptState.setPromptActive(false)
                BiometricPromptState.setEnrollmentActive(false)
                responder.sendSuccess(messageId) { json ->
                    JsonUtils.putSafe(json, responder.resultKey(), responder.successValue())
                    JsonUtils.putSafe(
                        json,
                        StringDecoder.decode(43563163, byteArrayOf(), 1707397597, 741261832, 2038355317, false),
                        action
                    )
                }
                return@launch
            }

            // A failed lookup becomes NONE, which is not NORMAL, so on the authentication route a
            // lookup failure alone leads to the PIN fallback.
            val walletStatus = bioStatusProvider(BioAuthenticateType.FINGER_PRINT)
                .getOrDefault(BioAuthenticateStatusType.NONE)

            // The reply carries the status after resolveBioStatus, not the raw wallet status, and
            // no prompt state changes.
            if (rawParam == StringDecoder.decode(250726791, -1370507149, -589744844, -1567827112, byteArrayOf(), false)) {
                val resolvedStatus = resolveBioStatus(walletStatus)
                AppLogger.info(
                    StringDecoder.decode(byteArrayOf(), -1947297110, 229470135, false),
                    "[BIO precheck] deviceBioEnrolled=" + deviceBioEnrolled +
                        ", walletBioStatus=" + walletStatus + ", resolvedStatus=" + resolvedStatus
                )
                responder.sendSuccess(messageId) { json ->
                    JsonUtils.putSafe(json, responder.resultKey(), responder.successValue())
                    JsonUtils.putSafe(
                        json,
                        StringDecoder.decode(byteArrayOf(), -1711330398, 727026556, 392491597, 884608053, false),
                        resolvedStatus.toString()
                    )
                }
                return@launch
            }

            if (rawParam == StringDecoder.decode(1518078235, 30251802, -1932405214, byteArrayOf(), -1051717235, false)) {
                // A null value stays null after the safe trim, and Kotlin's nullable equals with
                // ignoreCase then returns false, so a missing value also triggers the fallback.
                val activeYn = activeYnProvider()?.trim()
                AppLogger.debug("requestBiometricEnrollment AUTHENTICATE activeYn=$activeYn, bioStatus=$walletStatus")
                AppLogger.info(
                    StringDecoder.decode(byteArrayOf(), -1947297110, 229470135, false),
                    "[BIO auth route] type=" + rawParam + ", activeYn=" +
                        (activeYn ?: StringDecoder.decode(1198430553, 96509880, ByteArray(0), -1124133700, false)) +
                        ", bioStatus=" + walletStatus
                )
                if (!activeYn.equals(
                        StringDecoder.decode(byteArrayOf(), 1484298833, -1065772519, -1901197653, false),
                        ignoreCase = true
                    ) || walletStatus != BioAuthenticateStatusType.NORMAL
                ) {
                    // Biometric route is not usable, so the request falls back to PIN
                    val reason = buildString {
                        // Failing conditions are listed in order: an activation mismatch with
                        // status NONE gives the activation part, a joining piece, then
                        // "bioStatus=NONE", while a matching flag with status NONE gives only
                        // "bioStatus=NONE".
                        if (!activeYn.equals(
                                StringDecoder.decode(byteArrayOf(), 1484298833, -1065772519, -1901197653, false),
                                ignoreCase = true
                            )
                        ) {
                            append(StringDecoder.decode(1411342661, -607655944, byteArrayOf(), 734663061, false))
                        }
                        if (!activeYn.equals(
                                StringDecoder.decode(byteArrayOf(), 1484298833, -1065772519, -1901197653, false),
                                ignoreCase = true
                            ) && walletStatus != BioAuthenticateStatusType.NORMAL
                        ) {
                            append(StringDecoder.decode(1836913937, byteArrayOf(-54), -2137491696, -356821682, false))
                        }
                        if (walletStatus != BioAuthenticateStatusType.NORMAL) {
                            append("bioStatus=$walletStatus")
                        }
                    }
                    AppLogger.info(
                        StringDecoder.decode(byteArrayOf(), -1947297110, 229470135, false),
                        "[BIO auth route] fallback PIN. reason=$reason"
                    )
                    fallbackToPin(messageId, action)
                    return@launch
                }
            }

            // Every rawParam that gets here sets the prompt flag to true.
            BiometricPromptState.setPromptActive(
                when (rawParam) {
                    StringDecoder.decode(-2066040252, byteArrayOf(), 656827923, 420064629, -728267913, false) -> true
                    StringDecoder.decode(1518078235, 30251802, -1932405214, byteArrayOf(), -1051717235, false) -> true
                    StringDecoder.decode(1568236375, byteArrayOf(), 1271884458, false) -> false
                    StringDecoder.decode(696939957, byteArrayOf(), 309158232, false) -> true
                    else -> true
                }
            )
            // Only the value excluded here keeps whatever enrollment flag was already set; every
            // other value clears it.
            if (rawParam != StringDecoder.decode(696939957, byteArrayOf(), 309158232, false)) {
                BiometricPromptState.setEnrollmentActive(false)
            }

            // These holders are passed to the collector, so values it writes are read here after
            // collect returns.
            val started = Ref.BooleanRef()
            val attempt = Ref.IntRef()
            val failCount = Ref.IntRef()
            val lastFailure = Ref.ObjectRef<BioAuthenticateResult.BioAuthenticateFail>()
            val retry = Ref.BooleanRef()

            // Collect enrollment results, restarting the flow after a short pause while a retry is requested
            while (!finished.element) {
                // Resetting before each pass means only a retry requested during this collection
                // causes another pass.
                retry.element = false
                val flow = enrollFlowProvider(BioAuthRequest.Enroll(BioAuthenticateType.FINGER_PRINT))
                flow.collect(
                    EnrollmentResultCollector(
                        finished, this@BiometricEnrollmentHandler, messageId, rawParam, action,
                        failCount, lastFailure, retry, attempt, started, scope, job
                    )
                )
                // When collection ends without finishing or a retry request, the loop stops;
                // otherwise it waits 300 ms and requests a new flow.
                if (finished.element || !retry.element) {
                    break
                }
                delay(300L)
            }

            // With nothing finished and no failure recorded, the coroutine ends without sending a
            // reply from here.
            if (finished.element || lastFailure.element == null) {
                return@launch
            }
            val failure = lastFailure.element ?: return@launch
            // Other routes fail on the first recorded failure, but the authentication route fails
            // only once failCount reaches 5; for example, 5 sends the error while 3 only logs.
            if (rawParam != StringDecoder.decode(1518078235, 30251802, -1932405214, byteArrayOf(), -1051717235, false) ||
                failCount.element >= 5
            ) {
                // Authentication is stopped before the error goes out. The code is sent as text,
                // and a null message falls back to the string resource.
                finished.element = true
                stopAuthentication()
                responder.sendError(
                    messageId,
                    failure.code.toString(),
                    message = failure.message
                        ?: responder.getString(R.string.mobile_id_plugin_response_raon_auth_action_executor_request_biometric_enrollment_for_raon_failed_3)
                )
                return@launch
            }
            // Below the limit, only the count and the limit of 5 are logged, and no reply is sent
            // here.
            AppLogger.debug(
                StringDecoder.decode(-43659785, -2127289745, byteArrayOf(), false),
                failCount.element,
                5
            )
        }
    }
}
