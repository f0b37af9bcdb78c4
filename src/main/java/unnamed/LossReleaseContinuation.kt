/*
 * Lets a suspended requestLossRelease call pick up where it stopped. Each resume records its value
 * in result, marks label, and calls the client method again with two null arguments and this
 * object as the continuation. If that call returns the suspension marker, the marker goes back
 * untouched; otherwise the outcome is handed to ConstantTable under resultCode and returned as a
 * Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CasApiClient.requestLossRelease]. */
class LossReleaseContinuation(@JvmField val client: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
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
        label = label or (if (Integer.parseInt(StringDecoder.decodeString(-1198585672, 1739120966, 613732886, byteArrayOf(), -821867331, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val outcome = client.requestLossRelease(null, null, this)
        val suspended = ConstantTable.invokeByCode(
            null, ConstantTable.suspendedCode, arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(1609987435, 1769332924, byteArrayOf(-93), 1838041478, false)) > 1) 1 else 0
            )
        )
        if (outcome === suspended) {
            return outcome
        }
        val arrayOfNulls: Array<Any?> = arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeString(-1830354603, 1917975881, -773493101, byteArrayOf(-65), false)) > 0) 1 else 0)
        arrayOfNulls[if (Integer.parseInt(StringDecoder.decodeString(1609987435, 1769332924, byteArrayOf(-93), 1838041478, false)) <= 1) 0 else 1] = outcome
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCode,
            arrayOfNulls) as Result<*>?
    }
}
