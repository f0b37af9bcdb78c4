/*
 * Resumes a suspended accessLoadWalletIdOrEmpty call on WalletIssuanceService. On resume it
 * records the incoming result, sets the sign bit of its state and re-enters the service accessor
 * with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadWalletIdOrEmptyContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend only ORs bits into this value and never clears any.
     */
    var suspendState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // A parsed Int can never exceed 0x7fffffff, so this test always holds and Int.MIN_VALUE,
        // the sign bit, is ORed in. For example, state 2 becomes -2147483646.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeBytesTwoInts(ByteArray(0), -248829485, -2072342429, false)) <= 0x7fffffff) Int.MIN_VALUE else 0x7fffffff)
        // Whatever the accessor returns, including a suspension marker, goes straight back to the
        // caller.
        return WalletIssuanceService.accessLoadWalletIdOrEmpty(walletIssuanceService, this)
    }
}
