// ContinuationImpl 为标准库内部类，需抑制可见性检查
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** [MobileIdIssuer] 获取已连接 CA 列表的挂起调用所用的续体。 */
class ConnectedCaListContinuation(
    @JvmField val owner: MobileIdIssuer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The last result handed to invokeSuspend, stored before the owner's method is called again.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume state for the owner's method; the mask ORed in below always makes it negative.
     */
    @JvmField var label: Int = 0

    // 挂起期间保存的局部变量
    @JvmField var firstSpill: Any? = null
    @JvmField var secondSpill: Any? = null
    /**
     * The third saved local; this call keeps one more value across suspension than the two-spill
     * continuations.
     */
    @JvmField var thirdSpill: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE and -2147483647 are both negative, so the sign bit always ends up set;
        // only bit 0 depends on the decoded number.
        label = label or if (Integer.parseInt(StringDecoder.decode(-1035058608, byteArrayOf(), -652918137, -86596277, 1186134176, false)) <= -2147483647) Int.MIN_VALUE else -2147483647
        // Calls back into the owner with a null argument and this continuation; the returned value
        // is either a result or the suspension marker.
        val value = owner.requestConnectedCaList(null, this)
        val suspended = CallDispatcher.dispatch(
            null, CallDispatcher.SUSPENDED_MARKER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1820516894, byteArrayOf(-86), -164836353, false)) > 1) 1 else 0)
        )
        // If the owner returned the dispatcher's suspension marker itself, it is passed straight
        // up so the coroutine stays suspended.
        if (value === suspended) {
            return value
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-27), -1715195075, 1061404947, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(-1820516894, byteArrayOf(-86), -164836353, false)) <= 1) 0 else 1] = value
        // On completion the value is placed in the slot picked by the decoded test and boxed as a
        // Result through the dispatcher.
        return CallDispatcher.dispatch(null, CallDispatcher.BOX_RESULT, args) as Result<*>
    }
}
