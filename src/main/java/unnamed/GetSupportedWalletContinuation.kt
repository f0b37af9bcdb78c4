/*
 * Resumes a suspended WalletManager.getSupportedWallet call. Each invokeSuspend records the resume
 * value, ORs a sign-bit flag into label and re-enters getSupportedWallet with this continuation.
 * If the reply is the same object that ConstantTable's SUSPENDED_MARKER code returns, it is passed
 * upward unchanged. Any other reply goes into an argument array that RESULT_BOX turns into a
 * Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [WalletManager.getSupportedWallet]; a finished value is handed back boxed in a [Result]. */
class GetSupportedWalletContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilledObject: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // Both outcomes set bit 31, and the -2147483647 branch (0x80000001) also sets bit 0; label
        // 2 becomes 0x80000002 or 0x80000003.
        label = label or (if (Integer.parseInt(StringDecoder.decodeFifthBytesFourInts(1677345701, 288659271,
                383696790, -1915093874, byteArrayOf(), false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val r = owner.getSupportedWallet(this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(byteArrayOf(-15),
                -1299785126, 1113459965, 1876660329, 1276792976, false)) > 1) 1 else 0))
        if (r === suspended)
            return r
        // The array gets one slot when its decoded value is positive, otherwise none.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(-427629957,
                byteArrayOf(-82), 1344282491, false)) > 0) 1 else 0)
        // The slot index comes from the same decode call as the marker array length: 0 for values
        // up to 1, else 1.
        args[if (Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(byteArrayOf(-15), -1299785126, 1113459965,
                1876660329, 1276792976, false)) <= 1) 0 else 1] = r
        return ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, args) as Result<*>
    }
}
