/*
 * Resumes a suspended accessRequestAuthenticateIssuanceQr call. On resume it stores the result,
 * sets the sign bit of its state, possibly also bit 0, and re-enters the accessor with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestAuthenticateIssuanceQrContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend only ORs bits into this value.
     */
    var suspendState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // 0x80000001.toInt() is -2147483647. A parsed value at or below it ORs in Int.MIN_VALUE;
        // any other value ORs in -2147483647, setting the sign bit and bit 0. For example, state 4
        // becomes -2147483643.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeTwoIntsBytes(844147401, -1032851947, ByteArray(0), false)) <= 0x80000001.toInt()) Int.MIN_VALUE else 0x80000001.toInt())
        // Four null arguments precede this continuation, and the accessor's value is returned
        // unchanged.
        return WalletIssuanceService.accessRequestAuthenticateIssuanceQr(walletIssuanceService, null, null, null, null, this)
    }
}
