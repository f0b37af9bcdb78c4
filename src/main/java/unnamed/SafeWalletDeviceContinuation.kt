// ContinuationImpl 为标准库内部类，需抑制可见性检查
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** [MobileIdIssuer] 查询 SafeWallet 支持设备的挂起调用所用的续体。 */
class SafeWalletDeviceContinuation(
    @JvmField val owner: MobileIdIssuer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Last resumption result, stored before the owner's static helper runs again.
     */
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    // 挂起期间保存的局部变量
    @JvmField var firstSpill: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Both masks are negative, so the sign bit is set whatever the decoded number is.
        label = label or if (Integer.parseInt(StringDecoder.decode(1889488617, byteArrayOf(), -879982239, false)) <= -2147483647) Int.MIN_VALUE else -2147483647
        // Returns exactly what the static helper returns; there is no marker check or Result
        // boxing here.
        return MobileIdIssuer.requestSafeWalletDevice(owner, this)
    }
}
