/*
 * Resumes a suspended WalletManager.checkWalletValidation call. invokeSuspend saves the resume
 * value, flags label and re-enters checkWalletValidation with this continuation. A reply that is
 * the same object as ConstantTable's SUSPENDED_MARKER result is returned unchanged. Other replies
 * are stored in a small array and wrapped as a Result by RESULT_BOX. The spilled fields are public
 * @JvmField slots with no reads or writes in this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [WalletManager.checkWalletValidation]; a finished value is handed back boxed in a [Result]. */
class CheckWalletValidationContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilledObject: Any? = null
    @JvmField var spilledFlag: Boolean = false
    @JvmField var spilledObject2: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // Both outcomes carry the sign bit: Int.MIN_VALUE is 0x80000000 and -2147483647 is
        // 0x80000001, so the else branch also sets bit 0. For example, label 2 becomes 0x80000002
        // or 0x80000003.
        label = label or (if (Integer.parseInt(StringDecoder.decodeSecondBytesThreeInts(-1434297306, byteArrayOf(),
                711560912, 1786546944, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val r = owner.checkWalletValidation(this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(515025496,
                byteArrayOf(101), -1225162961, false)) > 1) 1 else 0))
        // An identity match means the owner call suspended, so the marker itself must propagate
        // rather than being boxed.
        if (r === suspended)
            return r
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(-1547957204,
                byteArrayOf(-63), 762828625, false)) > 0) 1 else 0)
        // The index reuses the decode call that set the marker array's length, taking 1 only for
        // values above 1.
        args[if (Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(515025496, byteArrayOf(101), -1225162961,
                false)) > 1) 1 else 0] = r
        return ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, args) as Result<*>
    }
}
