/*
 * Resumes requestAvailableCredentials on WalletIssuanceService. The outcome is compared by
 * identity with ConstantTable's suspension marker and returned unchanged if it matches. Otherwise
 * it is wrapped through the WRAP_RESULT_CODE entry and returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestAvailableCredentialsContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend adds bits and never removes them.
     */
    var suspendState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // No parsed Int exceeds 0x7fffffff, so the sign bit is always set. For example, state 5
        // becomes -2147483643.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1406787803, ByteArray(0), -1793894576, -1857007785, false)) <= 0x7fffffff) Int.MIN_VALUE else 0x7fffffff)
        // Both ordinary arguments are null; this continuation goes last.
        val outcome = walletIssuanceService.requestAvailableCredentials(null, null, this)
        // A returned marker object means the call suspended again, so it is passed up unchanged.
        if (outcome === ConstantTable.invokeByCode(null, ConstantTable.SUSPEND_MARKER_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(0x97.toByte()), 1110019348, -1591511634, 1895972946, false)) > 1) 1 else 0))) return outcome
        // A non-marker outcome is stored in the argument array for WRAP_RESULT_CODE. A non-Result
        // return value makes the cast throw ClassCastException.
        return ConstantTable.invokeByCode(null, ConstantTable.WRAP_RESULT_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeFourIntsBytes(1826475950, 66149039, 1362077062, 1125769742, byteArrayOf(0xbc.toByte()), false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeBytesThreeInts(byteArrayOf(0x97.toByte()), 1110019348, -1591511634, 1895972946, false)) > 1) 1 else 0] = outcome
    }) as Result<*>
    }
}
