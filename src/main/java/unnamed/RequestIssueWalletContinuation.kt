/*
 * Resumes issueWallet on WalletIssuanceService. On resume it records the result, sets the state's
 * sign bit and calls the service with six null arguments and itself. A suspension marker from
 * ConstantTable is returned unchanged, and any other outcome is wrapped into a Result through the
 * WRAP_RESULT_CODE entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestIssueWalletContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend only ORs bits into this field.
     */
    var suspendState: Int = 0
    /**
     * This and the next two slots are not read or written by invokeSuspend.
     */
    var savedInput: Any? = null
    var savedFlag: Boolean = false
    var savedSecond: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // A parsed Int never exceeds 0x7fffffff, so the sign bit is always set. For example, state
        // 3 becomes -2147483645.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(ByteArray(0), 360972822, -590282064, false)) <= 0x7fffffff) Int.MIN_VALUE else 0x7fffffff)
        // Only this continuation is non-null among the arguments.
        val outcome = walletIssuanceService.issueWallet(null, null, null, null, null, null, this)
        // When the marker object is returned, the call has suspended again, so the marker goes to
        // the caller unchanged.
        if (outcome === ConstantTable.invokeByCode(null, ConstantTable.SUSPEND_MARKER_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(0x49.toByte()), -739141860, 1477908340, -333343916, -1221892869, false)) > 1) 1 else 0))) return outcome
        // A non-marker outcome is stored in the argument array for WRAP_RESULT_CODE. A non-Result
        // return value makes the cast throw ClassCastException.
        return ConstantTable.invokeByCode(null, ConstantTable.WRAP_RESULT_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(0xf9.toByte()), -171053550, 1006861707, -1014510879, false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(0x49.toByte()), -739141860, 1477908340, -333343916, -1221892869, false)) > 1) 1 else 0] = outcome
    }) as Result<*>
    }
}
