// ContinuationImpl 为标准库内部类，需抑制可见性检查
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** [MobileIdIssuer] 获取刷脸注册临时令牌的挂起调用所用的续体。 */
class FaceRegisterTokenContinuation(
    @JvmField val owner: MobileIdIssuer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Keeps the latest resumption result for the owner's face-register method.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume state; after invokeSuspend runs, its sign bit is always set.
     */
    @JvmField var label: Int = 0

    // 挂起期间保存的局部变量
    @JvmField var firstSpill: Any? = null
    @JvmField var secondSpill: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Integer.parseInt can only return an Int, and every Int is <= Int.MAX_VALUE, so this
        // always ORs Int.MIN_VALUE into label.
        label = label or if (Integer.parseInt(StringDecoder.decode(-1806533350, byteArrayOf(), 434899062, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        // The third argument is a boolean from a decoded comparison (> 1). The same expression
        // also sizes the marker lookup array and picks the result slot, so all three move
        // together.
        val value = owner.requestFaceRegisterTempToken(
            null,
            null,
            Integer.parseInt(StringDecoder.decode(-1720628668, 188055778, byteArrayOf(20), 867044368, -1992181674, false)) > 1,
            this
        )
        val suspended = CallDispatcher.dispatch(
            null, CallDispatcher.SUSPENDED_MARKER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1720628668, 188055778, byteArrayOf(20), 867044368, -1992181674, false)) > 1) 1 else 0)
        )
        // When the owner suspends again, its suspension marker is returned as is, so the caller
        // suspends as well.
        if (value === suspended) {
            return value
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1911400880, byteArrayOf(3), -534695290, 966100270, 510292729, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(-1720628668, 188055778, byteArrayOf(20), 867044368, -1992181674, false)) > 1) 1 else 0] = value
        // Otherwise the value goes into an argument array sized by a separate decoded test and is
        // boxed as a Result through the dispatcher.
        return CallDispatcher.dispatch(null, CallDispatcher.BOX_RESULT, args) as Result<*>
    }
}
