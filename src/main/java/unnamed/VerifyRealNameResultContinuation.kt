@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class VerifyRealNameResultContinuation(
    val outer: MobileIdRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or (if (StringDecoder.decodeStringO(-422164872, 60025163, byteArrayOf(), false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)

        val output = outer.exchangeCode(null, null, null, this)
        val spread = arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringU(-1619838529, byteArrayOf(0xd2.toByte()), -1244566581, -1315895995, 1571055757, false).toInt() > 1) 1 else 0,
        )
        val expectedValue = ConstantTable.invokeByCode(null, ConstantTable.slotHandle, spread)
        // Still suspended: pass the marker on.
        if (output === expectedValue) return output

        val call = ConstantTable.slotExec
        val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringM(byteArrayOf(0xf5.toByte()), 969972951, 1153728214, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringU(-1619838529, byteArrayOf(0xd2.toByte()), -1244566581, -1315895995, 1571055757, false).toInt() > 1) 1 else 0] = output

        return ConstantTable.invokeByCode(null, call, args) as Result<*>
    }
}
