/*
 * Resumes registerPin on WalletIssuanceService. After the call it compares the outcome by identity
 * with the suspension marker from ConstantTable. A marker is returned unchanged, and any other
 * outcome is wrapped through the WRAP_RESULT_CODE entry into a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RegisterPinContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * Only gains bits in invokeSuspend; the sign bit is set on every resume.
     */
    var suspendState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // The test always holds because parsed Ints cannot exceed 0x7fffffff. For example, state 3
        // becomes -2147483645.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1820551544, -129642726, ByteArray(0), false)) <= 0x7fffffff) Int.MIN_VALUE else 0x7fffffff)
        // Every ordinary argument is null; only this continuation is supplied.
        val outcome = walletIssuanceService.registerPin(null, null, this)
        // If registerPin hands back the same object SUSPEND_MARKER_CODE yields, it is returned as
        // is so the caller suspends too.
        if (outcome === ConstantTable.invokeByCode(null, ConstantTable.SUSPEND_MARKER_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1642509392, byteArrayOf(0xea.toByte()), 1684605280, 510132246, false)) > 1) 1 else 0))) return outcome
        // Any other outcome is put into the argument array for WRAP_RESULT_CODE. The cast throws
        // ClassCastException if the returned value is not a Result.
        return ConstantTable.invokeByCode(null, ConstantTable.WRAP_RESULT_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-1768570268, byteArrayOf(0xf0.toByte()), -239325675, -1334492653, -766645717, false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1642509392, byteArrayOf(0xea.toByte()), 1684605280, 510132246, false)) > 1) 1 else 0] = outcome
    }) as Result<*>
    }
}
