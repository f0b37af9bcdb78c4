/*
 * Picks up a suspended requestPushTokenUpdate call. invokeSuspend records the resumed value, sets
 * the sign bit of label, and calls the client method again with two nulls and this object as the
 * continuation. The return is compared by identity with the marker ConstantTable gives for
 * suspendedCode. A match goes straight back; anything else becomes a Result through resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CasApiClient.requestPushTokenUpdate]. */
class PushTokenUpdateContinuation(@JvmField val client: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    @JvmField
    var savedKey: Any? = null
    @JvmField
    var savedState: Any? = null

    /**
     * Runs on every resume of the coroutine; it returns either the suspension marker or a Result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label to mark this continuation as resumed.
        label = label or (if (Integer.parseInt(StringDecoder.decodeString(1474397285, byteArrayOf(), 1451622237, 116961328, 1880499903, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val outcome = client.requestPushTokenUpdate(null, null, this)
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.suspendedCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(116), -577852735, 595101297, 779836194, false)) > 1) 1 else 0
            )
        )
        if (outcome === suspended) {
            return outcome
        }
        // Unlike the slot index, the length of this array is decided by its own parsed value,
        // tested against 0.
        val arrayOfNulls: Array<Any?> = arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeString(-2021439296, 1891222870, -126091605, byteArrayOf(111), -1782226507, false)) > 0) 1 else 0)
        arrayOfNulls[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(116), -577852735, 595101297, 779836194, false)) <= 1) 0 else 1] = outcome
        return ConstantTable.invokeByCode(
            null, ConstantTable.resultCode, arrayOfNulls
        ) as Result<*>?
    }
}
