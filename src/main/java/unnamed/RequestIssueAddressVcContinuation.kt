/*
 * Resumes requestIssueAddressVc on WalletIssuanceService. After recording the result and setting
 * the state's sign bit, it calls the service and compares the outcome by identity with
 * ConstantTable's suspension marker. A match is returned unchanged, and anything else is wrapped
 * into a Result through the WRAP_RESULT_CODE entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestIssueAddressVcContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend only ORs bits in.
     */
    var suspendState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // Parsed Ints cannot exceed 0x7fffffff, so Int.MIN_VALUE is always added. For example,
        // state 1 becomes -2147483647.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(93792474, -1519383299, 1770632467, ByteArray(0), 710013418, false)) <= 0x7fffffff) Int.MIN_VALUE else 0x7fffffff)
        // Five null arguments, then this continuation.
        val outcome = walletIssuanceService.requestIssueAddressVc(null, null, null, null, null, this)
        // When the marker object comes back, the call has suspended again and the marker is handed
        // to the caller.
        if (outcome === ConstantTable.invokeByCode(null, ConstantTable.SUSPEND_MARKER_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(0xa1.toByte()), 1585630802, -97635272, -320515326, 1692100403, false)) > 1) 1 else 0))) return outcome
        // A non-marker outcome is placed in the argument array for WRAP_RESULT_CODE. A non-Result
        // return makes the cast throw ClassCastException.
        return ConstantTable.invokeByCode(null, ConstantTable.WRAP_RESULT_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1101631542, byteArrayOf(0x7e.toByte()), -494311112, 1820436210, -529998616, false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(0xa1.toByte()), 1585630802, -97635272, -320515326, 1692100403, false)) > 1) 1 else 0] = outcome
    }) as Result<*>
    }
}
