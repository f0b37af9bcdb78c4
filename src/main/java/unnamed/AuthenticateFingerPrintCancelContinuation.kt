/*
 * Resumes walletManager.authenticateFingerPrintCancel with this object as the continuation, while
 * the caller's continuation becomes ContinuationImpl's completion. The suppressions let
 * invokeSuspend read the internal Result.value and let the constructor make its unchecked cast.
 * The wallet call's return is compared by identity with the suspendedCode value from ConstantTable
 * before anything is sent to resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AuthenticateFingerPrintCancelContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<AuthenticateFingerPrintCancelContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // parseInt returns an Int, which can never exceed Int.MAX_VALUE, so this test is always
        // true and label is ORed with Int.MIN_VALUE, setting only its sign bit.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringD(-1475279402, 363190764, 1326616565, -441279401, byteArrayOf(), false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val accessR = walletManager.authenticateFingerPrintCancel(this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(126), -1782213173, 49258251, 919720496, -1534339717, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (accessR === suspendResult) {
            return accessR
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(64), -585792084, -1688049807, 2097695085, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(126), -1782213173, 49258251, 919720496, -1534339717, false)) <= 1) 0 else 1] = accessR
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
