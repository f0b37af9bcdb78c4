// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.resolveWalletIdFromCurrentWalletContext].
 */
class ResolveWalletIdFromCurrentWalletContextContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    /**
     * invokeSuspend does not use these; they are public on the JVM, so other code can store values
     * here.
     */
    @JvmField var spilled0: Any? = null
    @JvmField var spilled1: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // -2147483647 and Int.MIN_VALUE both have the sign bit set, so label is flagged as resumed
        // on either branch.
        label = label or (if (Integer.parseInt(StringCipher.decrypt(1945526994, 2012926685, -754771154,
                1087105970, byteArrayOf(), false)) <= -2147483647) Int.MIN_VALUE
                else -2147483647)
        // The method is called on WalletRepository rather than on an instance, with owner passed
        // explicitly, and its value is returned directly, suspension marker included, with no
        // MethodDispatcher step.
        return WalletRepository.resolveWalletIdFromCurrentWalletContext(owner, null, this)
    }
}
