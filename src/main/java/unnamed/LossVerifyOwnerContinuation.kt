/*
 * Drives the resumption of requestLossVerifyOwner on a CasApiClient. On each resume the payload
 * lands in result and label gets its sign bit set. The client method is then called again with two
 * nulls and this continuation. Suspension is detected by identity against the marker from
 * ConstantTable.invokeByCode; otherwise the outcome goes through resultCode and comes back as a
 * Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CasApiClient.requestLossVerifyOwner]. */
class LossVerifyOwnerContinuation(@JvmField val client: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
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
        label = label or (if (Integer.parseInt(StringDecoder.decodeString(-409251400, -1807579954, 77381041, 1290273574, byteArrayOf(), false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val outcome = client.requestLossVerifyOwner(null, null, this)
        val suspended = ConstantTable.invokeByCode(
            null, ConstantTable.suspendedCode, arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(17), -123695022, -642648903, 248112078, -1320788703, false)) > 1) 1 else 0
            )
        )
        if (outcome === suspended) {
            return outcome
        }
        val arrayOfNulls: Array<Any?> = arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(93), -891181153, -1094307019, 643674765, 409902879, false)) > 0) 1 else 0)
        arrayOfNulls[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(17),
                -123695022, -642648903, 248112078, -1320788703, false)) <= 1) 0 else 1] = outcome
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, arrayOfNulls) as Result<*>?
    }
}
