/*
 * Holds the suspended state of logPurposeBundleMatrix; on resumption it records the incoming
 * value, flags label and re-enters that method with only itself carrying state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [MobileIdRepository.logPurposeBundleMatrix]; the saved fields hold its suspended locals. */
class LogPurposeBundleMatrixCoroutine(
    @JvmField val repository: MobileIdRepository,
    continuation: Continuation<in LogPurposeBundleMatrixCoroutine>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    /**
     * savedLocal0 through savedLocal11 are twelve untyped slots; nothing in this class reads or
     * writes them past their null defaults.
     */
    @JvmField
    var savedLocal0: Any? = null
    @JvmField
    var savedLocal1: Any? = null
    @JvmField
    var savedLocal2: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var savedLocal3: Any? = null
    @JvmField
    var savedLocal4: Any? = null
    @JvmField
    var savedLocal5: Any? = null
    @JvmField
    var savedLocal6: Any? = null
    @JvmField
    var savedLocal7: Any? = null
    @JvmField
    var savedLocal8: Any? = null
    @JvmField
    var savedLocal9: Any? = null
    @JvmField
    var savedLocal10: Any? = null
    @JvmField
    var savedLocal11: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Either branch sets the sign bit: Int.MIN_VALUE adds 0x80000000, while -2147483647 is
        // 0x80000001 and also sets bit 0, so a label of 0 becomes Int.MIN_VALUE or -2147483647.
        label = label or
            (if (StringCipher.decrypt(byteArrayOf(), 2007195992, -851161097, 1635326242, false).toInt() <= -2147483647)
                Int.MIN_VALUE else -2147483647)
        // All arguments except repository and this are null, and the callee's return, the
        // suspension marker included, goes back unchanged, with no Result boxing.
        return MobileIdRepository.logPurposeBundleMatrix(repository, null, null, null, null, null, this)
    }
}
