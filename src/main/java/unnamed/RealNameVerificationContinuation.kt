/*
 * Resumes requestRealNameVerification after a suspension. invokeSuspend keeps the resumed value in
 * result, marks label, and calls the client method again. It passes nulls for the object
 * arguments, a computed 0 or 1, and itself as the continuation. A suspension marker, matched by
 * identity with ConstantTable's suspendedCode result, goes back unchanged; any other outcome is
 * wrapped through resultCode into a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CasApiClient.requestRealNameVerification]. */
class RealNameVerificationContinuation(@JvmField val client: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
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
        label = label or (if (Integer.parseInt(StringDecoder.decodeString(-1106981736, -945948842, -769475300, byteArrayOf(), false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // The 0 or 1 passed here comes from the same parsed value and test that size the
        // suspension-marker array and pick the store index. So when it is 1, the array has one
        // slot and the index is 1.
        val outcome = client.requestRealNameVerification(null, null, null, null, null, null,
            if (Integer.parseInt(StringDecoder.decodeString(88493195, -1272876804, byteArrayOf(13), -1113024101, false)) > 1) 1 else 0,
            null, null, null, null, null, null, null, this)
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.suspendedCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(88493195, -1272876804, byteArrayOf(13), -1113024101, false)) > 1) 1 else 0
            )
        )
        if (outcome === suspended) {
            return outcome
        }
        val arrayOfNulls: Array<Any?> = arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeString(-1173891942, 1164870344, byteArrayOf(93), 1555806721, 1219431375, false)) > 0) 1 else 0)
        arrayOfNulls[if (Integer.parseInt(StringDecoder.decodeString(88493195,
                -1272876804, byteArrayOf(13), -1113024101, false)) > 1) 1 else 0] = outcome
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCode,
            arrayOfNulls) as Result<*>?
    }
}
