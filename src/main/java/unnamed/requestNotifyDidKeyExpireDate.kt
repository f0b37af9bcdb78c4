// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.requestNotifyDidKeyExpireDate].
 */
class RequestNotifyDidKeyExpireDateContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * This is written first on each resumption, before the owner method runs again.
     */
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE and -2147483647 both have the sign bit set (bit patterns 0x80000000 and
        // 0x80000001), so either branch marks label as resumed.
        label = label or (if (Integer.parseInt(StringCipher.decrypt(-739741712, 1390721489, -492266940,
                -1930654168, byteArrayOf(), false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        // Three null arguments plus this continuation are the whole argument list.
        val value = owner.requestNotifyDidKeyExpireDate(null, null, null, this)
        val suspendedId = MethodDispatcher.COROUTINE_SUSPENDED_ID
        val altIndex = 1
        val suspended = MethodDispatcher.call(null, suspendedId,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(byteArrayOf(54), -1419412707, 745258547,
                1848599998, false)) > 1) 1 else 0))
        // The call returns the suspension marker when the request has not completed yet.
        if (value === suspended) {
            // The suspension marker is returned as is, so the suspension reaches the caller.
            return value
        }
        val boxId = MethodDispatcher.RESULT_BOX_ID
        // The length is 1 if the parsed value exceeds 0, else 0; the value is then stored at index
        // 0 or 1 by a separate test below.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(147832786, -1403141767,
                byteArrayOf(-55), false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringCipher.decrypt(byteArrayOf(54), -1419412707, 745258547, 1848599998,
                false)) <= 1) 0 else altIndex] = value
        return MethodDispatcher.call(null, boxId, args)
    }
}
