/*
 * Suspend lambda that runs the authenticate action of a BiometricAuthenticationSupport and reports
 * its failure. invokeSuspend is a state machine keyed by label: state 0 calls the action with this
 * continuation, and state 1 resumes with its Result. A failure whose message matches a fixed text
 * is reported through the Responder, but only while the shared handled flag is unset and only
 * after pendingJob finishes. Any other failure is logged. Values needed after the job wait go into
 * the saved* fields so that state 2 can restore them on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RequestBiometricEnrollmentContinuation(
    @JvmField val support: BiometricAuthenticationSupport,
    @JvmField val handled: Ref.BooleanRef,
    @JvmField val pendingJob: Job,
    @JvmField val requestKey: String,
    continuation: Continuation<RequestBiometricEnrollmentContinuation>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 is a fresh start, 1 is after the action, and 2 is after joining pendingJob;
     * any other value throws IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * The four saved* fields are written just before the join and read back in state 2.
     */
    @JvmField var savedResult: Any? = null
    @JvmField var savedOwner: Any? = null
    @JvmField var savedTag: Any? = null
    @JvmField var savedError: Any? = null

    /**
     * Builds a fresh instance bound to the continuation and starts it with Unit, so each call runs
     * the state machine from label 0.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as RequestBiometricEnrollmentContinuation)
                .invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the captured support, flag, job and key; the scope value is not used.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return RequestBiometricEnrollmentContinuation(support, handled, pendingJob,
                requestKey, continuation as Continuation<RequestBiometricEnrollmentContinuation>)
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        val value: Any? = result.value
        // The suspension marker; results are compared to it by identity to detect that a callee
        // suspended.
        val suspended = MethodTable.call(null, MethodTable.COROUTINE_SUSPENDED,
                arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decodeBytesThird(1621534501, -960285910, byteArrayOf(), 1619441507,
                866966467, false)) > 1) 1 else 0))
        val state = label
        lateinit var error: Throwable
        lateinit var owner: BiometricAuthenticationSupport
        lateinit var key: String
        run resume@{
            val outcome: Any?
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw IllegalStateException(EncodedStrings.decodeBytesThird(119350512, -528025575,
                                byteArrayOf(), 446846450, -1262538256, false))
                    }
                    // Resumed after waiting for the pending job.
                    error = savedError as Throwable
                    key = savedTag as String
                    owner = savedOwner as BiometricAuthenticationSupport
                    // Rethrows if the job join resumed with a failure, then falls through to
                    // reporting.
                    MethodTable.call(null, MethodTable.THROW_ON_FAILURE, arrayOf(value))
                    return@resume
                }
                val args = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decodeBytesFifth(-1398828286, -2143726325, 276913128,
                        -262924730, byteArrayOf(-7), false)) > 0) 1 else 0)
                args[if (Integer.parseInt(EncodedStrings.decodeBytesThird(1621534501, -960285910, byteArrayOf(), 1619441507, 866966467,
                        false)) > 1) 1 else 0] = value
                MethodTable.call(null, MethodTable.THROW_ON_FAILURE, args)
                // State 1: the resume value is the action's outcome and continues into the same
                // handling as a direct return.
                outcome = value
            } else {
                val args = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decodeBytesFifth(-1398828286, -2143726325, 276913128,
                        -262924730, byteArrayOf(-7), false)) > 0) 1 else 0)
                args[if (Integer.parseInt(EncodedStrings.decodeBytesThird(1621534501, -960285910, byteArrayOf(), 1619441507, 866966467,
                        false)) > 1) 1 else 0] = value
                MethodTable.call(null, MethodTable.THROW_ON_FAILURE, args)
                val action: Function2<*, *, *> = BiometricAuthenticationSupport.getAuthenticateAction(support)
                val argument = EncodedStrings.decodeBytesThird(-1740894692, -40339610,
                        byteArrayOf(), -1218163878, 2104170732, false)
                // label is changed before the action is invoked because the action may suspend and
                // later resume this object instead of returning.
                label = if (Integer.parseInt(EncodedStrings.decodeBytesFifth(-1398828286, -2143726325, 276913128, -262924730,
                        byteArrayOf(-7), false)) > 0) 1 else 0
                val callArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decodeBytesThird(1570819460, 302128757, byteArrayOf(),
                        949292197, -1425665681, false)) > 3) 3 else 2)
                callArgs[if (Integer.parseInt(EncodedStrings.decodeBytesThird(1621534501, -960285910, byteArrayOf(), 1619441507, 866966467,
                        false)) > 1) 1 else 0] = argument
                callArgs[if (Integer.parseInt(EncodedStrings.decodeBytesFifth(-1398828286, -2143726325, 276913128, -262924730,
                        byteArrayOf(-7), false)) > 0) 1 else 0] = this
                // The action receives the decoded argument and this continuation; if it suspends,
                // the marker is passed up to the caller.
                outcome = MethodTable.call(action, MethodTable.INVOKE, callArgs)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // The outcome must be a Result; its raw value is unwrapped, then EXCEPTION_OR_NULL
            // extracts any failure from it.
            val outcomeResult = outcome as Result<*>
            val argCount = if (Integer.parseInt(EncodedStrings.decodeBytesThird(1621534501, -960285910, byteArrayOf(), 1619441507,
                    866966467, false)) > 1) 1 else 0
            val failureArgs = arrayOfNulls<Any>(1)
            val unwrapped = MethodTable.call(outcomeResult, MethodTable.RESULT_VALUE, arrayOfNulls<Any>(argCount))
            failureArgs[0] = unwrapped
            val flag = handled
            val job = pendingJob
            owner = support
            key = requestKey
            val failure = MethodTable.call(null, MethodTable.EXCEPTION_OR_NULL, failureArgs) as Throwable?
            if (failure == null) {
                return Unit
            }
            error = failure
            val messageArgs = arrayOf<Any?>(MethodTable.call(failure, MethodTable.GET_MESSAGE, arrayOf<Any?>()) as String?,
                    EncodedStrings.decodeBytesSecond(-1006932446,
                    byteArrayOf(),
                    -1668528441, -1363217742, -357075562, false))
            // Only failures whose message matches the fixed text go on to be reported; all others
            // are logged here and the lambda ends.
            if (!(MethodTable.call(null, MethodTable.TEXT_MATCHES, messageArgs) as Boolean)) {
                AppLogger.instance.logError(failure,
                        EncodedStrings.decodeBytesFourth(-1601974826, 1031895597, -1968144107,
                        byteArrayOf(), false))
                return Unit
            }
            // Only the first matching failure is reported.
            if (flag.element) {
                return Unit
            }
            flag.element = true
            // Owner, key and error are stored before the join so that state 2 can rebuild them if
            // the join suspends.
            savedResult = unwrapped
            savedOwner = owner
            savedTag = key
            savedError = failure
            label = 2
            // Waits for pendingJob to complete; a non-suspending join falls straight through to
            // the report below.
            val joined = JobMethodTable.call(null, JobMethodTable.JOIN, arrayOf<Any?>(job, this))
            if (joined === suspended) {
                return suspended
            }
        }
        // Reached either directly after the join or through state 2; the failure's message is sent
        // for the key, with the fixed text used when the message is null.
        val responder: Responder = BiometricAuthenticationSupport.getResponder(owner)
        val message = MethodTable.call(error, MethodTable.GET_MESSAGE, arrayOf<Any?>()) as String?
        Responder.reportFailure(responder, key, null, null,
                message
                ?: EncodedStrings.decodeBytesSecond(-1006932446,
                byteArrayOf(), -1668528441,
                -1363217742, -357075562, false), null, 22, null)
        return Unit
    }
}
