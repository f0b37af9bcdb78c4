// ContinuationImpl 为标准库内部类，需抑制可见性检查
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** [MobileIdIssuer] 获取支持的 VC 类型时内部挂起调用所用的续体。 */
class SupportVcTypesAltContinuation(
    @JvmField val owner: MobileIdIssuer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Stores the resumption result before the static helper is called again.
     */
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The comparison with Int.MAX_VALUE is always true, so label always gains the
        // Int.MIN_VALUE bit.
        label = label or if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -530121998, 26348766, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        // Passes control straight to the static loader; its return value, suspended or finished,
        // is returned unchanged.
        return MobileIdIssuer.loadSupportVcTypes(owner, this)
    }
}
