/*
 * Resumes a suspended WalletManager.getSupportVcTypeList call. invokeSuspend keeps the resume
 * value, marks label and calls getSupportVcTypeList again with null and this continuation. An
 * identical SUSPENDED_MARKER object is passed straight up. Any other value is wrapped into a
 * Result by ConstantTable's RESULT_BOX code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [WalletManager.getSupportVcTypeList]; a finished value is handed back boxed in a [Result]. */
class GetSupportVcTypeListContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // Int.MIN_VALUE is 0x80000000 and -2147483647 is 0x80000001, so the sign bit is set on
        // either branch; e.g. label 1 becomes 0x80000001 both ways.
        label = label or (if (Integer.parseInt(StringDecoder.decodeLeadingBytesTwoInts(byteArrayOf(), 861526311,
                -1672816302, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val r = owner.getSupportVcTypeList(null, this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLeadingBytesTwoInts(byteArrayOf(42),
                -890270464, -445619281, false)) > 1) 1 else 0))
        // Only the exact marker instance counts, because === compares references.
        if (r === suspended)
            return r
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLeadingBytesTwoInts(byteArrayOf(-15),
                -1714689676, 229686587, false)) > 0) 1 else 0)
        // Index 1 is chosen only when the decode call that sized the marker array exceeds 1.
        args[if (Integer.parseInt(StringDecoder.decodeLeadingBytesTwoInts(byteArrayOf(42), -890270464, -445619281,
                false)) > 1) 1 else 0] = r
        return ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, args) as Result<*>
    }
}
