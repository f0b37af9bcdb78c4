/*
 * Resumes verifyVc on WalletIssuanceService. It records the result and sets the sign bit, possibly
 * with bit 0, in its state. It then returns a suspension marker unchanged or wraps any other
 * outcome into a Result through the WRAP_RESULT_CODE entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestRenewDidDocumentContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend only adds bits to this value.
     */
    var suspendState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // 0x80000001.toInt() is -2147483647. Values at or below it add only Int.MIN_VALUE; any
        // other adds the sign bit and bit 0. For example, state 2 becomes -2147483645.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeBytesThreeInts(ByteArray(0), -517337968, 641264830, 1659984823, false)) <= 0x80000001.toInt()) Int.MIN_VALUE else 0x80000001.toInt())
        // Three null arguments precede this continuation.
        val outcome = walletIssuanceService.verifyVc(null, null, null, this)
        // An identity match with the SUSPEND_MARKER_CODE object means suspension, so that object
        // is returned as is.
        if (outcome === ConstantTable.invokeByCode(null, ConstantTable.SUSPEND_MARKER_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeFourIntsBytes(311123568, -1261117573, -1245727786, -483781217, byteArrayOf(0x2.toByte()), false)) > 1) 1 else 0))) return outcome
        // Other outcomes go into the argument array for WRAP_RESULT_CODE. The value is cast to
        // Result<*> and throws ClassCastException if it is anything else.
        return ConstantTable.invokeByCode(null, ConstantTable.WRAP_RESULT_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(763453364, byteArrayOf(0xfe.toByte()), 322907841, false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeFourIntsBytes(311123568, -1261117573, -1245727786, -483781217, byteArrayOf(0x2.toByte()), false)) > 1) 1 else 0] = outcome
    }) as Result<*>
    }
}
