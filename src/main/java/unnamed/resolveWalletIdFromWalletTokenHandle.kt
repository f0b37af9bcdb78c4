// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.resolveWalletIdFromWalletTokenHandle].
 */
class ResolveWalletIdFromWalletTokenHandleContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * This is overwritten at the start of each invokeSuspend call.
     */
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    @JvmField var spilled0: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Every parsed Int passes the at-most-Int.MAX_VALUE test, so Int.MIN_VALUE is ORed in and
        // only the sign bit changes.
        label = label or (if (Integer.parseInt(StringCipher.decrypt(2139867563, 1212026463, 1106326634,
                byteArrayOf(), 116144586, false))
                <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // Owner is passed explicitly as the first argument, and the call's result is returned
        // unchanged, so a suspension marker propagates directly.
        return WalletRepository.resolveWalletIdFromWalletTokenHandle(owner, null, null, this)
    }
}
