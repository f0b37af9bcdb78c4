/*
 * Resumes a suspended startAddressVc call on MobileIdRepository. It stores the incoming result,
 * sets the sign bit of label and calls startAddressVc again with four null arguments and itself.
 * If the output is the same object that slotHandle yields, it is handed back unchanged. Any other
 * output goes through ConstantTable's slotExec entry and is returned cast to Result<Unit>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StartAddressVcContinuation(
    val outer: MobileIdRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // An Int is never above Int.MAX_VALUE, so Int.MIN_VALUE is always chosen. The OR only adds
        // the sign bit to label.
        label = label or (if (StringDecoder.decodeStringP(byteArrayOf(), -1085781084, -941634998, -1028073176, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)

        val output = outer.startAddressVc(null, null, null, null, this)
        val spread = arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringN(1677089205, byteArrayOf(0x86.toByte()), 1656867884, false).toInt() > 1) 1 else 0,
        )
        val expectedValue = ConstantTable.invokeByCode(null, ConstantTable.slotHandle, spread)
        // Still suspended: pass the marker on.
        if (output === expectedValue) return output

        val call = ConstantTable.slotExec
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringP(byteArrayOf(0xc6.toByte()), -812639128, -230323647, 2123373864, false).toInt() > 0) 1 else 0)
        // The output goes at the index given by the test that sized spread, not the one that sized
        // args.
        args[if (StringDecoder.decodeStringN(1677089205, byteArrayOf(0x86.toByte()), 1656867884, false).toInt() > 1) 1 else 0] = output

        return ConstantTable.invokeByCode(null, call, args) as Result<Unit>
    }
}
