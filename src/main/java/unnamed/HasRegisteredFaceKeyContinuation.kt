// ContinuationImpl and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes a suspended hasRegisteredFaceKey call on WalletApiClient2. It stores the delivered
 * value, marks label and calls the client method again with itself as the continuation. A
 * suspension marker is returned unchanged, and any other value is wrapped as a Result through
 * BOX_RESULT.
 */
internal class HasRegisteredFaceKeyContinuation(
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
        // Every Int is <= Int.MAX_VALUE, so this condition always holds and label always gains
        // Int.MIN_VALUE (the sign bit); only a NumberFormatException from parseInt can stop it.
        label = label or (if (Integer.parseInt(StringDecoder.decode(338247194, 1577520134, bs, 1149470070, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val o1 = client.hasRegisteredFaceKey(this)
        val o2 = ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-20), -2099231751, -208511026, 1619145679, false)) > 1) 1 else 0))
        // Identity with the GET_COROUTINE_SUSPENDED object means the client call suspended.
        if (o1 === o2) {
            return o1
        }
        val i2 = ConstantTable.BOX_RESULT
        val os = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(1878856367, -189476953, -2038293048, byteArrayOf(-32), 1899397197, false)) > 0) 1 else 0)
        os[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-20), -2099231751, -208511026, 1619145679, false)) > 1) 1 else 0] = o1
        return ConstantTable.invokeByCode(null, i2, os) as Result<*>
    }
}
