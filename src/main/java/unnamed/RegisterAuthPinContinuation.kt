/*
 * Resumes a suspended accessRegisterAuthPin call on WalletIssuanceService. Each resume stores the
 * result, sets the state's sign bit and calls the accessor again with two null arguments and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RegisterAuthPinContinuation(val walletIssuanceService: WalletIssuanceService, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    // Typed as Result so the raw resumed value is stored unboxed
    var resumeResult: Result<Any?> = Result.success(null)
    /**
     * invokeSuspend only ORs bits in, so earlier bits survive a resume.
     */
    var suspendState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        // A parsed Int is never above 0x7fffffff, so the sign bit is always added. For example,
        // state 1 becomes -2147483647.
        suspendState = suspendState or (if (Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-2142526790, 629175901, 1619056553, ByteArray(0), -88699136, false)) <= 0x7fffffff) Int.MIN_VALUE else 0x7fffffff)
        // The accessor's return value, a suspension marker or a final value, is passed back
        // unchanged.
        return WalletIssuanceService.accessRegisterAuthPin(walletIssuanceService, null, null, this)
    }
}
