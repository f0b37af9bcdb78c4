// ContinuationImpl and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes a suspended initialize call on WalletApiClient2. It records the delivered value, marks
 * label and calls client.initialize again with itself as the continuation. It returns the
 * suspension marker as is, or wraps any other value as a Result through BOX_RESULT.
 */
internal class InitializeContinuation(
    private val client: WalletApiClient2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        val bs = byteArrayOf()
        // A parsed value of Int.MIN_VALUE or -2147483647 ORs in 0x80000000, and anything else ORs
        // in 0x80000001; either way the sign bit of label ends up set.
        label = label or (if (Integer.parseInt(StringDecoder.decode(-241485157, 1731168091, -1741080133, bs, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val o1 = client.initialize(this)
        val o2 = ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(1682244782, byteArrayOf(51), 579120190, -2039887733, 1063219435, false)) > 1) 1 else 0))
        // Identity with the GET_COROUTINE_SUSPENDED object means initialize suspended, so the
        // marker goes up unchanged.
        if (o1 === o2) {
            return o1
        }
        val i2 = ConstantTable.BOX_RESULT
        val os = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-2000714787, 1409092134, byteArrayOf(-88), false)) > 0) 1 else 0)
        os[if (Integer.parseInt(StringDecoder.decode(1682244782, byteArrayOf(51), 579120190, -2039887733, 1063219435, false)) > 1) 1 else 0] = o1
        return ConstantTable.invokeByCode(null, i2, os) as Result<*>
    }
}
