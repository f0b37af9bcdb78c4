// ContinuationImpl and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes a suspended getWalletInformation call on WalletApiClient2. Each resumption records the
 * delivered value, sets the high bit of label, and calls the client method again with this object
 * as its continuation. If that call returns the GET_COROUTINE_SUSPENDED object, it is passed
 * straight up; any other value is wrapped through BOX_RESULT and returned as a Result.
 */
internal class GetWalletInformationContinuation(
    private val client: WalletApiClient2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Raw value of the last Result passed to invokeSuspend.
     */
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var savedState: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Both possible operands, Int.MIN_VALUE (0x80000000) and -2147483647 (0x80000001), have
        // the sign bit set, so label always gains that bit; a NumberFormatException from parseInt
        // stops this before label changes.
        label = label or (Integer.parseInt(StringDecoder.decode(-2006032639, -2055274884, 1639354539, 1037146269, byteArrayOf(), false)) <= -2147483647).let { if (it) Int.MIN_VALUE else -2147483647 }
        val o1 = client.getWalletInformation(null, this)
        val i = ConstantTable.GET_COROUTINE_SUSPENDED
        val o2 = ConstantTable.invokeByCode(null, i, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(541042980, -23902489, byteArrayOf(-123), false)) > 1) 1 else 0))
        // The same object from both calls means the client call suspended, and the marker is
        // handed upward unchanged.
        if (o1 === o2) {
            return o1
        }
        val i2 = ConstantTable.BOX_RESULT
        val os = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-1114245399, -1668280377, 611155257, -1627945011, byteArrayOf(), false)) > 0) 1 else 0)
        os[if (Integer.parseInt(StringDecoder.decode(541042980, -23902489, byteArrayOf(-123), false)) <= 1) 0 else 1] = o1
        return ConstantTable.invokeByCode(null, i2, os) as Result<*>
    }
}
