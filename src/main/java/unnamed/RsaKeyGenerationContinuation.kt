// ContinuationImpl 为标准库内部类，需抑制可见性检查
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** [MobileIdIssuer] 生成 RSA 密钥的挂起调用所用的续体。 */
class RsaKeyGenerationContinuation(
    @JvmField val owner: MobileIdIssuer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Latest result given to invokeSuspend; it is stored before delegating.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume state for the owner's key-generation helper.
     */
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The parsed Int is always <= Int.MAX_VALUE, so label always gets Int.MIN_VALUE ORed in.
        label = label or if (Integer.parseInt(StringDecoder.decode(-827041863, 246763416, byteArrayOf(), 928973858, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        // Hands the owner and this continuation to the static helper and returns its value
        // unchanged, suspended or not, with no boxing step.
        return MobileIdIssuer.generateRsaKeysInternal(owner, this)
    }
}
