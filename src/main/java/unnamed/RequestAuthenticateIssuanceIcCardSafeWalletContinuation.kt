/*
 * Resumes a suspended accessRequestAuthenticateIssuanceIcCardSafeWallet call. Each resume records
 * the result, sets the state's sign bit and re-enters the service accessor with six null arguments
 * and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestAuthenticateIssuanceIcCardSafeWalletContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend ORs bits into this value and clears none.
     */
    var suspendState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // Parsed Ints never exceed 0x7fffffff, so Int.MIN_VALUE is always ORed in. For example,
        // state 0 becomes -2147483648.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1800769931, ByteArray(0), -2140188569, 539042078, false)) <= 0x7fffffff) Int.MIN_VALUE else 0x7fffffff)
        // The accessor's result, including a suspension marker, is returned directly.
        return WalletIssuanceService.accessRequestAuthenticateIssuanceIcCardSafeWallet(walletIssuanceService, null, null, null, null, null, null, this)
    }
}
