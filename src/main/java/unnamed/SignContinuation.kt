/*
 * Resumes a suspended signSuspend call on MobileIdRepository. Each time it resumes, it stores the
 * incoming result, sets the sign bit of label and calls signSuspend again with itself as the
 * continuation. If the call returns the very object that ConstantTable's slotHandle entry yields,
 * that object goes straight back to the caller. Any other value is passed through the slotExec
 * entry and cast to Result<String>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SignContinuation(val outer: MobileIdRepository, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * Holds the raw value of the incoming Result. The file-level Suppress is what allows reading
     * Result.value, which is internal to the standard library.
     */
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // No Int is ever above Int.MAX_VALUE, so the test always holds. The OR therefore always
        // sets the sign bit and leaves the lower bits of label unchanged.
        label =
            label or (if (StringDecoder.decodeStringS(773529884, 2121866262, -1063847682, byteArrayOf(), false)
                    .toInt() <= Int.MAX_VALUE
            ) Int.MIN_VALUE else Int.MAX_VALUE)
        val c = outer.signSuspend(null, this)
        // Hand the suspension marker straight back to the caller.
        if (c === ConstantTable.invokeByCode(
                null, ConstantTable.slotHandle, arrayOfNulls<Any?>(
                    if (StringDecoder.decodeStringU(-223876041, byteArrayOf(0xcb.toByte()), 1071036214, 2098046690, 561558257, false).toInt() > 1) 1 else 0
                )
            )
        ) return c
        // c is written at the index produced by the same decoded test that sized the array
        // compared in the marker check.
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.slotExec,
            arrayOfNulls<Any?>(
                if (StringDecoder.decodeStringW(1836082910, 26950453, 364556956, byteArrayOf(0xb7.toByte()), -845089751, false).toInt() > 0) 1 else 0
            ).also { it[if (StringDecoder.decodeStringU(-223876041, byteArrayOf(0xcb.toByte()), 1071036214, 2098046690, 561558257, false).toInt() > 1) 1 else 0] = c }) as Result<String>
    }
}
