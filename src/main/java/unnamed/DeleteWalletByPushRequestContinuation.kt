/*
 * Resumes a suspended WalletManager.deleteWalletByPushRequest call. invokeSuspend stores the
 * resume value, ORs a sign-bit flag into label and re-enters deleteWalletByPushRequest with null
 * and this continuation. If the owner returns the exact object from ConstantTable's
 * SUSPENDED_MARKER code, that object is returned so suspension continues upward. Otherwise the
 * value goes into an argument array and RESULT_BOX turns it into a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [WalletManager.deleteWalletByPushRequest]; a finished value is handed back boxed in a [Result]. */
class DeleteWalletByPushRequestContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilledObject: Any? = null
    @JvmField var spilledObject2: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // Every Int satisfies <= Int.MAX_VALUE, so a parsed value selects Int.MIN_VALUE; label 1
        // turns into 0x80000001.
        label = label or (if (Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-2084438325, -1910874542,
                byteArrayOf(), -401821709, 578454260, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val r = owner.deleteWalletByPushRequest(null, this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondBytesThreeInts(-1348149575,
                byteArrayOf(47), -208117882, -682895857, false)) > 1) 1 else 0))
        if (r === suspended)
            return r
        // The array has one slot when its decoded value is positive, and none otherwise.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFifthBytesFourInts(-493679197,
                1652096713, 1265077172, -2129691338, byteArrayOf(117), false)) > 0) 1 else 0)
        // Index 0 is used when the decode call shared with the marker array yields at most 1.
        args[if (Integer.parseInt(StringDecoder.decodeSecondBytesThreeInts(-1348149575, byteArrayOf(47), -208117882,
                -682895857, false)) <= 1) 0 else 1] = r
        return ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, args) as Result<*>
    }
}
