/*
 * Collects the Result values emitted during biometric enrollment and turns the first final outcome
 * into a single response through owner.actionResponder. Each emission is unwrapped, checked for a
 * failure, logged by its class name and reported via owner.updateStatus, then routed by its
 * BioAuthenticateResult kind. State lives in Ref holders supplied by the creator, so the flag,
 * retry counter and last failure persist across emissions and are visible outside this collector.
 * Once handled is set, every later emission returns at once.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.dalridex.oqf.mobileid.R

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * handled, retryCount and lastFailure are mutable holders owned by the caller, so changes made
 * here outlive each emit call. retryKey selects counted-retry handling for Fail outcomes, and
 * resultKey becomes the value stored in the JSON response on success.
 */
class EnrollmentFlowCollector<T>(
    private val handled: Ref.BooleanRef,
    private val owner: BioAuthRouter,
    private val tag: String,
    private val stepName: String,
    private val retryKey: String,
    private val retryCount: Ref.IntRef,
    private val lastFailure: Ref.ObjectRef<BioAuthenticateResult.BioAuthenticateFail>,
    private val resultKey: String
) : FlowCollector<Any?> {

    /**
     * Builds a Toast through CallDispatcher2 (context, message and duration in one args array) and
     * shows it with a second dispatch. emit only calls this inside a Handler post to the main
     * Looper, because Android toasts need a Looper thread.
     */
    private fun showEnrollmentToast(router: BioAuthRouter) {
        val context: Context = router.context
        val message: CharSequence = StringDecoder.decode(byteArrayOf(), -1377587521, 1086115452, 1841553154, false)
        val duration = if (StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt() > 1) 1 else 0
        val args = arrayOfNulls<Any?>(if (StringDecoder.decode(1776153978, byteArrayOf(), -338855636, 1564220908, -715724339, false).toInt() <= 4) 3 else 4)
        args[if (StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt() > 1) 1 else 0] = context
        args[if (StringDecoder.decode(1362757529, -1655378990, -1835885851, 1055577170, byteArrayOf(13), false).toInt() > 0) 1 else 0] = message
        args[if (StringDecoder.decode(byteArrayOf(), -1220926449, -1965497487, 1509684697, false).toInt() <= 3) 2 else 3] = duration
        val toast = CallDispatcher2.dispatch(null, CallDispatcher2.toastCode, args) as Toast
        CallDispatcher2.dispatch(toast, CallDispatcher2.toastShowCode,
            arrayOfNulls<Any?>(if (StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt() > 1) 1 else 0))
    }

    /**
     * Fills the response JSON for a successful enrollment. The JSON is logged first through
     * raonLogCode. Then it gets the responder's success message under its result key, and the
     * string passed in as s, which is resultKey from emit, under the key StringDecoder returns.
     */
    private fun handleRaonResponse(router: BioAuthRouter, s: String, json: JSONObject) {
        val logTag = StringDecoder.decode(-2000309285, byteArrayOf(), 819753969, -732612963, -136611314, false)
        val args = arrayOfNulls<Any?>(if (StringDecoder.decode(byteArrayOf(), -1220926449, -1965497487, 1509684697, false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt() > 1) 1 else 0] = json
        args[if (StringDecoder.decode(1362757529, -1655378990, -1835885851, 1055577170, byteArrayOf(13), false).toInt() <= 0) 0 else 1] = logTag
        CallDispatcher.invokeByCode(null, CallDispatcher.raonLogCode, args)
        json.putValue(router.actionResponder.getResultKey(), router.actionResponder.getSuccessMessage())
        json.putValue(StringDecoder.decode(551997448, byteArrayOf(), 66423947, false), s)
    }

    /**
     * Handles one emitted value. Most outcomes set handled and send exactly one response. Help
     * outcomes and Fail outcomes below the retry limit leave handled false, so the flow can keep
     * emitting.
     */
    override suspend fun emit(value: Any?) {
        // Only the first terminal outcome is answered
        if (handled.element) return

        // The emitted value is cast to Result, so a non-Result emission fails here with a
        // ClassCastException.
        val rawValue = CallDispatcher.invokeByCode(
            value as Result<*>, CallDispatcher.resultValueCode,
            arrayOfNulls<Any?>(if (StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt() > 1) 1 else 0)
        )

        val failureArgs = arrayOfNulls<Any?>(if (StringDecoder.decode(1362757529, -1655378990, -1835885851, 1055577170, byteArrayOf(13), false).toInt() > 0) 1 else 0)
        failureArgs[if (StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt() > 1) 1 else 0] = rawValue
        // A non-null Throwable from failureCheckCode means the Result carried an exception. That
        // ends the flow with showError and the generic enrollment-failed text.
        val failure = CallDispatcher.invokeByCode(null, CallDispatcher.failureCheckCode, failureArgs) as Throwable?
        if (failure != null) {
            handled.element = true
            owner.actionResponder.showError(stepName, failure,
                owner.actionResponder.formatResource(R.string.mobile_id_plugin_response_raon_auth_action_executor_request_biometric_enrollment_for_raon_failed))
            return
        }

        // Only reached with a non-failed Result, so the unwrapped value is cast directly to
        // BioAuthenticateResult.
        val outcome = rawValue as BioAuthenticateResult
        StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt()
        val statusName = StringDecoder.decode(byteArrayOf(), -1961432336, 911884769, false)
        // Resolves the outcome's Class through getClassCode, then turns it into a String through
        // DispatchTable.classCode. That name is logged and also reported as the status detail.
        val typeName = DispatchTable.dispatchByCode(
            CallDispatcher.invokeByCode(outcome, CallDispatcher.getClassCode,
                arrayOfNulls<Any?>(if (StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt() > 1) 1 else 0)) as Class<*>,
            DispatchTable.classCode,
            arrayOfNulls<Any?>(if (StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt() > 1) 1 else 0)
        ) as String
        val logTag = StringDecoder.decode(-674616108, -1964872957, byteArrayOf(), 1586271920, 229211480, false)
        val logArgs = arrayOfNulls<Any?>(if (StringDecoder.decode(byteArrayOf(), -1220926449, -1965497487, 1509684697, false).toInt() > 3) 3 else 2)
        logArgs[if (StringDecoder.decode(-505583038, byteArrayOf(), -1452256529, false).toInt() > 1) 1 else 0] = typeName
        logArgs[if (StringDecoder.decode(1362757529, -1655378990, -1835885851, 1055577170, byteArrayOf(13), false).toInt() > 0) 1 else 0] = logTag
        CallDispatcher.invokeByCode(null, CallDispatcher.logErrorCode, logArgs)

        owner.updateStatus(tag, statusName, typeName)

        val successArgs = arrayOfNulls<Any?>(if (StringDecoder.decode(byteArrayOf(), -1220926449, -1965497487, 1509684697, false).toInt() <= 3) 2 else 3)
        successArgs[0] = outcome
        successArgs[1] = BioAuthenticateResult.BioAuthenticateSuccess
        // Compares the outcome against the BioAuthenticateSuccess instance; true sends the JSON
        // success response built by handleRaonResponse.
        val isSuccess = CallDispatcher.invokeByCode(null, CallDispatcher.successCheckCode, successArgs) as Boolean

        if (isSuccess) {
            handled.element = true
            owner.actionResponder.requestJson(stepName) { json -> handleRaonResponse(owner, resultKey, json) }
        } else when (outcome) {
            is BioAuthenticateResult.BioAuthenticateError -> {
                handled.element = true
                owner.actionResponder.showMessage(
                    stepName, outcome.getCode().toString(),
                    message = outcome.getMessage() ?: owner.actionResponder.formatResource(R.string.mobile_id_plugin_response_raon_auth_action_executor_request_biometric_enrollment_for_raon_failed))
            }
            is BioAuthenticateResult.BioAuthenticateCancel -> {
                handled.element = true
                owner.actionResponder.showMessage(
                    stepName, message = outcome.getCause().message ?: owner.actionResponder.formatResource(R.string.mobile_id_plugin_response_raon_show_action_executor_log_checkpoint_canceled))
            }
            BioAuthenticateResult.BioAuthenticateIdle -> {
                handled.element = true
                owner.actionResponder.showMessage(stepName,
                    message = owner.actionResponder.formatResource(R.string.mobile_id_plugin_response_raon_auth_action_executor_request_biometric_enrollment_for_raon_interrupted))
            }
            is BioAuthenticateResult.BioAuthenticateFail -> {
                // Only when retryKey matches the decoded key are Fail outcomes counted instead of
                // answered at once. Each one increments retryCount and replaces lastFailure. For
                // example, with the count starting at 0, emissions one to four leave handled
                // false, and the fifth makes it 5, sets handled and calls owner.retryEnrollment.
                // With any other retryKey, a single Fail is answered with its code and message.
                if (retryKey == StringDecoder.decode(-2084182676, byteArrayOf(), 1961700402, 1560229326, 1957566393, false)) {
                    // Failures are counted; the fifth one ends the attempt
                    retryCount.element = retryCount.element + 1
                    lastFailure.element = outcome
                    if (retryCount.element >= 5) {
                        handled.element = true
                        owner.retryEnrollment(stepName, resultKey, tag)
                    }
                } else {
                    handled.element = true
                    owner.actionResponder.showMessage(stepName, outcome.getCode().toString(),
                        message = outcome.getMessage() ?: owner.actionResponder.formatResource(R.string.mobile_id_plugin_response_raon_auth_action_executor_request_biometric_enrollment_for_raon_failed_3))
                }
            }
            is BioAuthenticateResult.BioAuthenticateHelp -> {
                // Help outcomes only show a toast and leave handled false. The post moves Toast
                // creation onto the main thread whichever thread emit runs on.
                Handler(Looper.getMainLooper()).post { showEnrollmentToast(owner) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
