/*
 * Resumes a suspended WalletManager.getBiometricAuthenticateStatus call. invokeSuspend saves the
 * resume value, flags label and re-enters the owner method with null and this continuation. When
 * the owner answers with the same object that SUSPENDED_MARKER yields from ConstantTable, that
 * answer is returned as is. Any other answer is stored in an argument array and wrapped as a
 * Result by RESULT_BOX.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [WalletManager.getBiometricAuthenticateStatus]; a finished value is handed back boxed in a [Result]. */
class GetBiometricAuthenticateStatusContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // Since no Int exceeds Int.MAX_VALUE, a successful parse picks Int.MIN_VALUE; label 2
        // becomes 0x80000002.
        label = label or (if (Integer.parseInt(StringDecoder.decodeSecondBytesFourInts(-1062879084, byteArrayOf(),
                -743943425, 1099370320, -1478114291, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val r = owner.getBiometricAuthenticateStatus(null, this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLeadingBytesTwoInts(byteArrayOf(15),
                -1582506952, -1924246424, false)) > 1) 1 else 0))
        if (r === suspended)
            return r
        // One slot when the decoded value is positive, zero slots otherwise.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-123502047,
                543521980, byteArrayOf(-105), -985960432, 1913253558, false)) > 0) 1 else 0)
        // The index reuses the marker array's decode call, giving 1 only for values above 1.
        args[if (Integer.parseInt(StringDecoder.decodeLeadingBytesTwoInts(byteArrayOf(15), -1582506952, -1924246424,
                false)) <= 1) 0 else 1] = r
        return ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, args) as Result<*>
    }
}
