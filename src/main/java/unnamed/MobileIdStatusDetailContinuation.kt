/*
 * Resumes requestMobileIdStatusDetail after it has suspended. invokeSuspend stores the resumed
 * value, marks label, and calls the client method once more with four nulls and itself as the
 * continuation. If the outcome is the very suspension marker, it is returned as is. Any other
 * outcome is put in a small array and turned into a Result by ConstantTable under resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CasApiClient.requestMobileIdStatusDetail]. */
class MobileIdStatusDetailContinuation(@JvmField val client: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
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
        label = label or (if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -430554027, 817374255, -346902562, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val outcome = client.requestMobileIdStatusDetail(null, null, null, null, this)
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.suspendedCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(-1796191228, byteArrayOf(-19), -1018859328, -1306666737, -669056650, false)) > 1) 1 else 0
            )
        )
        if (outcome === suspended) {
            return outcome
        }
        val arrayOfNulls: Array<Any?> = arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(-115), 1287039652, -949944004, false)) > 0) 1 else 0)
        // The index comes from the same test that sized the suspension-marker array, so it is 1
        // exactly when that array had one slot.
        arrayOfNulls[if (Integer.parseInt(StringDecoder.decodeString(-1796191228,
                byteArrayOf(-19), -1018859328, -1306666737, -669056650, false)) > 1) 1 else 0] = outcome
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCode,
            arrayOfNulls) as Result<*>?
    }
}
