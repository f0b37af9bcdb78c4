/*
 * Resumes a suspended WalletManager.deleteVc call. invokeSuspend keeps the resume value, sets the
 * sign bit of label and calls deleteVc again, passing this continuation last. A result identical
 * to ConstantTable's SUSPENDED_MARKER object is handed up as is. Any other result is stored in an
 * argument array and wrapped into a Result by RESULT_BOX. The many spilled fields are public
 * @JvmField slots that this class itself never reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [WalletManager.deleteVc]; a finished value is handed back boxed in a [Result]. */
class DeleteVcContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var spilledInt: Int = 0
    @JvmField var spilledObject5: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilledInt2: Int = 0
    @JvmField var spilledObject: Any? = null
    @JvmField var spilledFlag: Boolean = false
    @JvmField var spilledObject2: Any? = null
    @JvmField var spilledObject3: Any? = null
    @JvmField var spilledObject4: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // parseInt returns an Int, which is never above Int.MAX_VALUE, so a successful parse ORs
        // in Int.MIN_VALUE; label 3 becomes 0x80000003.
        label = label or (if (Integer.parseInt(StringDecoder.decodeFourthBytesFourInts(1664400422, -864247478,
                1210600022, byteArrayOf(), 529727949, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // Null goes to the first three parameters. The flag comes from the same decode call that
        // sizes the marker array and is true only when that value exceeds 1.
        val r = owner.deleteVc(null, null, null,
                Integer.parseInt(StringDecoder.decodeSecondBytesFourInts(1606206326, byteArrayOf(30), 232030989,
                1672845507, 1160560395, false)) > 1, this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondBytesFourInts(1606206326,
                byteArrayOf(30), 232030989, 1672845507, 1160560395, false)) > 1) 1 else 0))
        if (r === suspended)
            return r
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThirdBytesThreeInts(618955336,
                -1274304958, byteArrayOf(68), 1385075379, false)) > 0) 1 else 0)
        // Index 0 is chosen when that shared decoded value is at most 1, otherwise 1.
        args[if (Integer.parseInt(StringDecoder.decodeSecondBytesFourInts(1606206326, byteArrayOf(30), 232030989,
                1672845507, 1160560395, false)) <= 1) 0 else 1] = r
        return ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, args) as Result<*>
    }
}
