/*
 * Resumes a suspended WalletManager.deleteWallet call. Each invokeSuspend records the resume value
 * in result, marks label and calls deleteWallet again with this continuation. A reply identical to
 * the SUSPENDED_MARKER object propagates unchanged, which keeps the caller suspended too. Any
 * other reply is wrapped into a Result through ConstantTable's RESULT_BOX code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [WalletManager.deleteWallet]; a finished value is handed back boxed in a [Result]. */
class DeleteWalletContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilledObject: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // The sign bit is set on both branches: -2147483647 is 0x80000001, so when the parse gives
        // a value above -2147483647, bit 0 is also set. For example, label 0 becomes 0x80000001.
        label = label or (if (Integer.parseInt(StringDecoder.decodeFifthBytesFourInts(181512499, -782289990, 97693553,
                1493576121, byteArrayOf(), false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val r = owner.deleteWallet(this)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-1466131643, 1387948858,
                byteArrayOf(-46), 1546454789, -431872708, false)) > 1) 1 else 0))
        // === compares identity, so only the marker instance itself ends the call early.
        if (r === suspended)
            return r
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourthBytesFourInts(355051155,
                1531849519, -905026499, byteArrayOf(0), -632430329, false)) > 0) 1 else 0)
        // The slot index follows the decode call that sized the marker array: 0 for values up to
        // 1, else 1.
        args[if (Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-1466131643, 1387948858, byteArrayOf(-46),
                1546454789, -431872708, false)) <= 1) 0 else 1] = r
        return ConstantTable.invokeByCode(null, ConstantTable.RESULT_BOX, args) as Result<*>
    }
}
