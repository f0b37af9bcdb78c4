/*
 * Carries a suspended requestRegisteredDeviceStatus call forward. Each resume stores the incoming
 * value in result, sets the sign bit of label, and calls the client method again with three nulls
 * and this continuation. If the outcome is the suspension marker from ConstantTable, matched by
 * identity, it is returned untouched. Otherwise it is placed in an array and wrapped via
 * resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CasApiClient.requestRegisteredDeviceStatus]. */
class RegisteredDeviceStatusContinuation(@JvmField val client: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    @JvmField
    var savedKey: Any? = null
    @JvmField
    var savedState: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label to mark this continuation as resumed.
        label = label or (if (Integer.parseInt(StringDecoder.decodeString(-183199908, 1497439955, byteArrayOf(), 849095764, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val outcome = client.requestRegisteredDeviceStatus(null, null, null, this)
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.suspendedCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(1587011866, -243789844, 107267822, byteArrayOf(-73), false)) > 1) 1 else 0
            )
        )
        // Returning the marker itself tells the caller the request has not finished yet.
        if (outcome === suspended) {
            return outcome
        }
        val arrayOfNulls: Array<Any?> = arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeString(2131777716, byteArrayOf(98), -630640818, false)) > 0) 1 else 0)
        arrayOfNulls[if (Integer.parseInt(StringDecoder.decodeString(1587011866, -243789844, 107267822, byteArrayOf(-73), false)) > 1) 1 else 0] = outcome
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCode,
            arrayOfNulls) as Result<*>?
    }
}
