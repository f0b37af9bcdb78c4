// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.resolveWalletIdFromHandle].
 */
class ResolveWalletIdFromHandleContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    /**
     * This is public on the JVM and untouched by invokeSuspend, left for code outside this class.
     */
    @JvmField var spilled0: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Either operand, Int.MIN_VALUE or -2147483647, sets the sign bit of label.
        label = label or (if (Integer.parseInt(StringCipher.decrypt(byteArrayOf(),
                -1450480571, 16039446, -104907603, 1109723225, false)) <= -2147483647) Int.MIN_VALUE
                else -2147483647)
        // The call goes through WalletRepository with owner as the first argument; whatever it
        // returns, suspension marker or value, goes straight back without any MethodDispatcher
        // step.
        return WalletRepository.resolveWalletIdFromHandle(owner, null, null, this)
    }
}
