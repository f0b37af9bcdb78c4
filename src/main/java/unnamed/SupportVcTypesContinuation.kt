// ContinuationImpl 为标准库内部类，需抑制可见性检查
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** [MobileIdIssuer] 获取支持的 VC 类型的挂起调用所用的续体。 */
class SupportVcTypesContinuation(
    @JvmField val owner: MobileIdIssuer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The latest value passed to invokeSuspend, written before the owner is called again.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume state for the VC-types request; it is always negative after invokeSuspend.
     */
    @JvmField var label: Int = 0

    // 挂起期间保存的局部变量
    @JvmField var firstSpill: Any? = null
    @JvmField var secondSpill: Any? = null
    @JvmField var thirdSpill: Any? = null
    /**
     * With four spill slots, this call keeps the most locals across suspension of any continuation
     * here.
     */
    @JvmField var fourthSpill: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Every parsed Int is <= Int.MAX_VALUE, so Int.MIN_VALUE is always ORed into label.
        label = label or if (Integer.parseInt(StringDecoder.decode(1577050146, -1373905288, 920501752, byteArrayOf(), 1082047814, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        // Re-enters the owner's VC-types request with a null argument and this continuation.
        val value = owner.requestSupportVcTypes(null, this)
        val suspended = CallDispatcher.dispatch(
            null, CallDispatcher.SUSPENDED_MARKER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1053922197, 1546722062, 178304149, byteArrayOf(-67), false)) > 1) 1 else 0)
        )
        // If the owner returned the dispatcher's suspension marker, it is passed up unchanged so
        // the coroutine stays suspended.
        if (value === suspended) {
            return value
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1053827428, byteArrayOf(82), -609689626, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(-1053922197, 1546722062, 178304149, byteArrayOf(-67), false)) <= 1) 0 else 1] = value
        // A finished value is placed at the index chosen by the decoded test and returned as a
        // Result boxed by the dispatcher.
        return CallDispatcher.dispatch(null, CallDispatcher.BOX_RESULT, args) as Result<*>
    }
}
