/*
 * Resumes connectSecondCa on WalletIssuanceService. It stores the resumed result and sets the sign
 * bit, possibly with bit 0, in its state. It then returns a suspension marker unchanged or wraps
 * any other outcome into a Result through the WRAP_RESULT_CODE entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestConnectSecondCaContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend only ORs bits into this field.
     */
    var suspendState: Int = 0
    /**
     * Not read or written by invokeSuspend.
     */
    var savedInput: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // 0x80000001.toInt() is -2147483647. Values at or below it add only the sign bit; others
        // add the sign bit and bit 0. For example, state 2 becomes -2147483645.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-2025653993, -1979859749, ByteArray(0), false)) <= 0x80000001.toInt()) Int.MIN_VALUE else 0x80000001.toInt())
        // Three null arguments are passed with this continuation.
        val outcome = walletIssuanceService.connectSecondCa(null, null, null, this)
        // An identity match with the marker from SUSPEND_MARKER_CODE means suspension, so the
        // marker is returned as is.
        if (outcome === ConstantTable.invokeByCode(null, ConstantTable.SUSPEND_MARKER_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1979912386, -1789849921, -2122112671, -2025196045, byteArrayOf(0xa1.toByte()), false)) > 1) 1 else 0))) return outcome
        // Other outcomes go into the argument array for WRAP_RESULT_CODE. The result is cast to
        // Result<*> and throws ClassCastException if it is anything else.
        return ConstantTable.invokeByCode(null, ConstantTable.WRAP_RESULT_CODE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(722404485, -464611319, byteArrayOf(0x34.toByte()), 914700280, false)) > 0) 1 else 0).apply {
        this[if (Integer.parseInt(StringDecoder.decodeFourIntsBytes(-1979912386, -1789849921, -2122112671, -2025196045, byteArrayOf(0xa1.toByte()), false)) > 1) 1 else 0] = outcome
    }) as Result<*>
    }
}
