// ContinuationImpl 为标准库内部类，需抑制可见性检查
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** [MobileIdIssuer] 获取刷脸访问临时令牌的挂起调用所用的续体。 */
class FaceAccessTokenContinuation(
    @JvmField val owner: MobileIdIssuer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Records the outcome of each resumption before the owner is re-entered.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * State of the suspended token request; invokeSuspend always gives it a set sign bit.
     */
    @JvmField var label: Int = 0

    // 挂起期间保存的局部变量
    @JvmField var firstSpill: Any? = null
    @JvmField var secondSpill: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Either mask is negative, so the sign bit is set in both branches; the else mask also
        // sets bit 0.
        label = label or if (Integer.parseInt(StringDecoder.decode(1379447406, byteArrayOf(), 192304027, -1039832948, 2141570531, false)) <= -2147483647) Int.MIN_VALUE else -2147483647
        // Re-enters the owner's token request with two null arguments and this continuation.
        val value = owner.requestTempToken(null, null, this)
        val suspended = CallDispatcher.dispatch(
            null, CallDispatcher.SUSPENDED_MARKER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(813271353, 1374467371, 1221294891, 1915717042, byteArrayOf(51), false)) > 1) 1 else 0)
        )
        // Returning the identical suspension marker keeps the coroutine suspended instead of
        // treating the marker as data.
        if (value === suspended) {
            return value
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-811749187, byteArrayOf(-40), 1132633016, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(813271353, 1374467371, 1221294891, 1915717042, byteArrayOf(51), false)) <= 1) 0 else 1] = value
        // A completed value is stored at the index chosen by the same decoded test used for the
        // marker lookup, then boxed as a Result by the dispatcher.
        return CallDispatcher.dispatch(null, CallDispatcher.BOX_RESULT, args) as Result<*>
    }
}
