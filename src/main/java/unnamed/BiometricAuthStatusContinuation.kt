// ContinuationImpl 为标准库内部类，需抑制可见性检查
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** [MobileIdIssuer] 获取生物认证状态的挂起调用所用的续体。 */
class BiometricAuthStatusContinuation(
    @JvmField val owner: MobileIdIssuer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Holds the value passed to the latest invokeSuspend call. It is written before the owner is
     * re-entered, so the owner sees the newest outcome.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * State number of the suspended call; invokeSuspend ORs a negative mask into it before handing
     * control back to the owner.
     */
    @JvmField var label: Int = 0

    // 挂起期间保存的局部变量
    @JvmField var firstSpill: Any? = null
    @JvmField var secondSpill: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Both candidate masks are negative, so the sign bit is set whichever way the decoded
        // comparison goes; the -2147483647 branch also sets bit 0, while Int.MIN_VALUE leaves the
        // low bits as they were.
        label = label or if (Integer.parseInt(StringDecoder.decode(-912002877, -1016707845, byteArrayOf(), -617111985, false)) <= -2147483647) Int.MIN_VALUE else -2147483647
        // Re-enters the owner's suspend method with a null first argument and this continuation,
        // so it can pick up from the stored label and spills.
        val value = owner.fetchBioStatus(null, this)
        val suspended = CallDispatcher.dispatch(
            null, CallDispatcher.SUSPENDED_MARKER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1343037401, 1091492815, byteArrayOf(-83), 1847309335, false)) > 1) 1 else 0)
        )
        // An identity check against the dispatcher's suspension marker: if the owner suspended
        // again, the marker goes up unchanged so every caller suspends too.
        if (value === suspended) {
            return value
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1643784093, 1858174142, byteArrayOf(2), false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(1343037401, 1091492815, byteArrayOf(-83), 1847309335, false)) > 1) 1 else 0] = value
        // A finished value is put into an argument array whose size and slot come from decoded
        // comparisons, then the dispatcher boxes it as a Result.
        return CallDispatcher.dispatch(null, CallDispatcher.BOX_RESULT, args) as Result<*>
    }
}
