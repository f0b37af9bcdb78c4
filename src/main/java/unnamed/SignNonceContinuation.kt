/*
 * Resumes a suspended readPreferenceAlt call on MobileIdRepository. Each time it resumes, it
 * stores the incoming result, marks label and calls readPreferenceAlt again with itself. If the
 * output is the same object that slotHandle yields, it is returned as is. Otherwise it goes
 * through ConstantTable's slotExec entry and is cast to Result<String>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SignNonceContinuation(
    val outer: MobileIdRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Both choices, Int.MIN_VALUE and -2147483647, have the sign bit set, so label always
        // gains it. The second choice also sets bit 0.
        label = label or (if (StringDecoder.decodeStringN(1475627126, byteArrayOf(), -819433670, false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)

        val output = outer.readPreferenceAlt(null, this)
        val spread = arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringW(-24295665, -417236264, 777863939, byteArrayOf(0x1b), 123559027, false).toInt() > 1) 1 else 0,
        )
        val expectedValue = ConstantTable.invokeByCode(null, ConstantTable.slotHandle, spread)
        // Still suspended: pass the marker on.
        if (output === expectedValue) return output

        val call = ConstantTable.slotExec
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringT(byteArrayOf(0xa4.toByte()), 894503861, -377953824, 1860631482, -830436533, false).toInt() > 0) 1 else 0)
        // The output is stored at the index given by the same decoded test that sized spread. This
        // test is not the one that sized args.
        args[if (StringDecoder.decodeStringW(-24295665, -417236264, 777863939, byteArrayOf(0x1b), 123559027, false).toInt() > 1) 1 else 0] = output

        return ConstantTable.invokeByCode(null, call, args) as Result<String>
    }
}
