/*
 * Resumes a suspended WalletManager.changeWalletBio call. invokeSuspend stores the resume value,
 * flags label, and re-enters changeWalletBio with this continuation. If the call returns the very
 * object produced by ConstantTable's SUSPENDED_MARKER code, that object is passed straight up. Any
 * other value is boxed into a Result through RESULT_BOX. The file-level Suppress lets the code
 * read internal members such as Result.value and cast the parent continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [WalletManager.changeWalletBio]; a finished value is handed back boxed in a [Result]. */
class ChangeWalletBioContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // parseInt yields an Int, and every Int is <= Int.MAX_VALUE, so unless parsing throws this
        // ORs in Int.MIN_VALUE and keeps the low state bits: label 1 becomes 0x80000001.
        label = label or (if (Integer.parseInt(StringDecoder.decodeFourthBytesFourInts(-1196540160, -179569935, 1682152,
                byteArrayOf(), -1586281080, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val r = owner.changeWalletBio(this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThirdBytesThreeInts(-56936398, 550898705,
                byteArrayOf(91), 1327739622, false)) > 1) 1 else 0))
        if (r === suspended)
            return r
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThirdBytesThreeInts(-1802977454,
                -1454715854, byteArrayOf(-67), -374736590, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeThirdBytesThreeInts(-56936398, 550898705, byteArrayOf(91),
                1327739622, false)) <= 1) 0 else 1] = r
        return ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, args) as Result<*>
    }
}
