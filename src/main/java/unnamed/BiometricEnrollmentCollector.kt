/*
 * Turns each Result emitted during a biometric enrollment run into a response or a retry. Shared
 * Ref objects carry state between this collector and its creator: finished makes later emissions
 * return at once, failCount and helpCount add up across attempts, lastError keeps the latest
 * counted failure, stopped marks an attempt that ends without a response, and retryLaunched limits
 * the help-driven continuation to a single launch. Wrapped errors and typed outcomes take parallel
 * paths. For the decoded kind, counted failures reach a threshold of five and then call
 * retryEnrollment. Other outcomes dismiss the prompt and report through requester.responder.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.BioAuthenticateResult.BioAuthenticateCancel
import unnamed.BioAuthenticateResult.BioAuthenticateError
import unnamed.BioAuthenticateResult.BioAuthenticateFail
import unnamed.BioAuthenticateResult.BioAuthenticateHelp
import unnamed.BioAuthenticateResult.BioAuthenticateIdle
import unnamed.BioAuthenticateResult.BioAuthenticateSuccess

/**
 * Collects the results emitted while [BiometricRequester.requestBiometricEnrollment] runs.
 *
 * Failures and help events of the matching kind are counted across attempts (up to five),
 * and every final outcome is reported through the requester's responder.
 */
class BiometricEnrollmentCollector(
    val finished: Ref.BooleanRef,
    val requester: BiometricRequester,
    val requestKey: String,
    val kind: String,
    val enrollmentData: String,
    val failCount: Ref.IntRef,
    val lastError: Ref.ObjectRef<BioAuthenticateFail?>,
    val stopped: Ref.BooleanRef,
    val helpCount: Ref.IntRef,
    val retryLaunched: Ref.BooleanRef,
    val scope: CoroutineScope,
    val job: Job,
) : FlowCollector<Result<BioAuthenticateResult>> {

    /**
     * Fills the JSON object given to startEnrollment on success. The responder's result key gets
     * its success message, and a decoded key gets the enrollment data.
     */
    private fun putEnrollmentFields(requester: BiometricRequester, value: String, obj: JSONObject) {
        obj.putJsonField(requester.responder.getResultKey(), requester.responder.getSuccessMessage())
        obj.putJsonField(StringCipher.decode(-257986258, 277775558, byteArrayOf(), -109639354, false), value)
    }


    /**
     * Most ending branches set finished before responding, so any emission after that returns
     * without doing anything.
     */
    override suspend fun emit(value: Result<BioAuthenticateResult>) {
        if (finished.element) {
            return
        }

        // A failed Result is handled entirely here and returns, so only successful Results reach
        // the typed when below.
        val error = value.exceptionOrNull()
        if (error != null) {
            // An error is counted only if kind matches the decoded constant and
            // requester.isRetryable accepts it. For example, the fifth such error raises failCount
            // to 5 and meets the threshold.
            if (kind == StringCipher.decode(2006515580, byteArrayOf(), 905499314, false) && requester.isRetryable(error)) {
                failCount.element++
                lastError.element = BioAuthenticateFail(requester.toErrorCode(error), error.message)
                ObfuscatedLogger.debugErrorFormatted(error, StringCipher.decode(byteArrayOf(), -2135760012, -1449486538, -1326373757, false), failCount.element, 5, kind)
                // For counts 1 to 4, only stopped is set, so the run can continue. At 5 the
                // collector finishes, dismisses the prompt and hands the same key and data to
                // retryEnrollment.
                if (failCount.element >= 5) {
                    finished.element = true
                    requester.dismissAction()
                    requester.retryEnrollment(requestKey, enrollmentData)
                } else {
                    stopped.element = true
                }
            } else {
                // Other errors are converted to a fail so LockoutChecker can judge them. A lockout
                // only sets stopped and sends nothing. Anything else finishes the run and shows
                // the generic failure resource.
                val fail = BioAuthenticateFail(requester.toErrorCode(error), error.message)
                if (!LockoutChecker.isLockedOut(fail)) {
                    finished.element = true
                    requester.responder.showError(requestKey, error, requester.responder.formatResource(R.string.mobile_id_plugin_response_raon_auth_action_executor_request_biometric_enrollment_for_raon_failed))
                }
                else { stopped.element = true }
            }
            return
        }

        // This non-null cast relies on the error path above having already returned.
        val result = value.getOrNull() as BioAuthenticateResult
        StringCipher.decode(328537853, 1408414677, byteArrayOf(), 1025859237, false).toInt()
        when (result) {
            BioAuthenticateSuccess -> {
                finished.element = StringCipher.decode(963818230, -1178902416, -1154405529, -288393312, byteArrayOf(-61), false).toInt() > 0
                requester.dismissAction()
                // The responder receives a lambda that fills its JSON through putEnrollmentFields
                // with this run's enrollmentData.
                requester.responder.startEnrollment(
                    requestKey,
                    putJson = { obj -> putEnrollmentFields(requester, enrollmentData, obj) },
                )
            }
            is BioAuthenticateFail -> {
                // Counts failures the same way as the error path, but stores the typed result as
                // lastError and logs its code.
                if (kind == StringCipher.decode(2006515580, byteArrayOf(), 905499314, false)) {
                    failCount.element++
                    lastError.element = result
                    ObfuscatedLogger.debugFormatted(StringCipher.decode(byteArrayOf(), -1761155299, -1727642030, false), failCount.element, 5, kind, result.code)
                    if (failCount.element >= 5) {
                        finished.element = true
                        requester.dismissAction()
                        requester.retryEnrollment(requestKey, enrollmentData)
                    } else {
                        stopped.element = true
                    }
                }
                else {
                    // For other kinds, a lockout only sets stopped. Otherwise the run ends with
                    // the result code and message, or the fallback resource when the message is
                    // null.
                    if (!LockoutChecker.isLockedOut(result)) {
                        finished.element = true
                        requester.dismissAction()
                        requester.responder.showResult(requestKey, result.code.toString(), message = result.message ?: requester.responder.formatResource(R.string.mobile_id_plugin_response_raon_auth_action_executor_request_biometric_enrollment_for_raon_failed_3))
                    }
                    else {
                        stopped.element = true
                    }
                }
            }
            is BioAuthenticateHelp -> {
                // Suppressed help events for the decoded kind count toward their own limit of
                // five, kept apart from failCount. Below five, nothing else happens.
                if (kind == StringCipher.decode(2006515580, byteArrayOf(), 905499314, false) && LockoutChecker.isHelpSuppressed(result)) {
                    helpCount.element++
                    ObfuscatedLogger.debugFormatted(StringCipher.decode(-287356955, -540532090, -49540278, byteArrayOf(), false), helpCount.element, 5)
                    if (helpCount.element >= 5) {
                        finished.element = true
                        requester.dismissAction()
                        requester.retryEnrollment(requestKey, enrollmentData)
                    }
                } else if (!LockoutChecker.isHelpSuppressed(result) && !retryLaunched.element) {
                    // retryLaunched is set before the launch, so a second unsuppressed help event
                    // in the same run starts no further continuation on the IO dispatcher.
                    retryLaunched.element = true
                    scope.launch(Dispatchers.IO, block = RequestBiometricEnrollmentContinuation(requester, finished, job, requestKey))
                }
            }
            // An Idle result ends the run and is reported with the interrupted resource, without a
            // result code.
            BioAuthenticateIdle -> {
                finished.element = true
                requester.dismissAction()
                requester.responder.showResult(requestKey, message = requester.responder.formatResource(R.string.mobile_id_plugin_response_raon_auth_action_executor_request_biometric_enrollment_for_raon_interrupted))
            }
            is BioAuthenticateCancel -> {
                finished.element = true
                requester.dismissAction()
                // The cancel cause's message is preferred, and the canceled resource is used when
                // that message is null.
                requester.responder.showResult(requestKey, message = result.cause.message ?: requester.responder.formatResource(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_canceled))
            }
            is BioAuthenticateError -> {
                if (kind == StringCipher.decode(2006515580, byteArrayOf(), 905499314, false)) {
                    finished.element = true
                    requester.dismissAction()
                    // For the decoded kind, errors go to retryOrFail, with failedIDs true when
                    // LockoutChecker finds the error not retryable.
                    requester.retryOrFail(requestKey, enrollmentData, failedIDs = LockoutChecker.isFailureRetryable(result).not())
                } else {
                    finished.element = true
                    requester.dismissAction()
                    // For other kinds, the error's code is reported, along with its message or the
                    // generic failure resource.
                    requester.responder.showResult(requestKey, result.code.toString(), message = result.message ?: requester.responder.formatResource(R.string.mobile_id_plugin_response_raon_auth_action_executor_request_biometric_enrollment_for_raon_failed))
                }
            }
        }
    }

}
