/*
 * Resumes issueVc on WalletIssuanceService. Each resume stores the result, sets the sign bit,
 * possibly with bit 0, in its state and calls the service with this continuation. A suspension
 * marker from the call is returned unchanged, and any other outcome is wrapped into a Result
 * through the WRAP_RESULT_CODE entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestIssueVcContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * Not touched by invokeSuspend.
     */
    var invokeResult: Any? = null
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend only adds bits to this value.
     */
    var suspendState: Int = 0
    /**
     * These saved slots are not read or written by invokeSuspend.
     */
    var savedInput: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // 0x80000001.toInt() is -2147483647. A parsed value at or below it adds Int.MIN_VALUE; any
        // other adds -2147483647, which sets the sign bit and bit 0. For example, state 6 becomes
        // -2147483641.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-509388622, 136246410, -154119976, ByteArray(0), false)) <= 0x80000001.toInt()) Int.MIN_VALUE else 0x80000001.toInt())
        // Four null arguments precede this continuation.
        val outcome = walletIssuanceService.issueVc(null, null, null, null, this)
        // An identity match with the SUSPEND_MARKER_CODE object means suspension; the marker is
        // passed up unchanged.
        if (outcome === ConstantTable.invokeByCode(null, ConstantTable.SUSPEND_MARKER_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-856702976, -1151983225, -2030301530, byteArrayOf(0xe1.toByte()), -802934028, false)) > 1) 1 else 0))) return outcome
        // Other outcomes are stored in the argument array for WRAP_RESULT_CODE. The cast throws
        // ClassCastException if the returned value is not a Result.
        return ConstantTable.invokeByCode(null, ConstantTable.WRAP_RESULT_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(1442587323, byteArrayOf(0x86.toByte()), 2061581824, false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-856702976, -1151983225, -2030301530, byteArrayOf(0xe1.toByte()), -802934028, false)) > 1) 1 else 0] = outcome
    }) as Result<*>
    }
}
