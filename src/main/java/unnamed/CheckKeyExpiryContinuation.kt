/*
 * Resumes a suspended WalletManager.checkKeyExpiry call. Each invokeSuspend records the resume
 * value, sets the top bit of label and calls checkKeyExpiry again with this object. A reply
 * identical to the SUSPENDED_MARKER object goes back unchanged so the caller suspends as well. Any
 * other reply is placed in an argument array and turned into a Result by ConstantTable's
 * RESULT_BOX code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [WalletManager.checkKeyExpiry]; a finished value is handed back boxed in a [Result]. */
class CheckKeyExpiryContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    /**
     * State index passed back into checkKeyExpiry through this object; only invokeSuspend changes
     * it here, by OR-ing in the sign bit.
     */
    @JvmField var label: Int = 0
    @JvmField var spilledObject: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // No Int exceeds Int.MAX_VALUE, so a successful parse always picks Int.MIN_VALUE; label 0
        // becomes 0x80000000.
        label = label or (if (Integer.parseInt(StringDecoder.decodeLeadingBytesThreeInts(byteArrayOf(), -257443167,
                1379278857, 50986613, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val r = owner.checkKeyExpiry(this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondBytesThreeInts(755540800,
                byteArrayOf(-126), 2024218035, -537824332, false)) > 1) 1 else 0))
        // === matches only the exact marker instance, not an equal object.
        if (r === suspended)
            return r
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourthBytesThreeInts(-329421608,
                883070009, 2088633682, byteArrayOf(-102), false)) > 0) 1 else 0)
        // The slot index comes from the same decode call that sized the marker array, moving to 1
        // only when that value exceeds 1.
        args[if (Integer.parseInt(StringDecoder.decodeSecondBytesThreeInts(755540800, byteArrayOf(-126), 2024218035,
                -537824332, false)) > 1) 1 else 0] = r
        return ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, args) as Result<*>
    }
}
