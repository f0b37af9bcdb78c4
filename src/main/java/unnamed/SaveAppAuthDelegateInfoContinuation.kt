/*
 * Resumes a suspended requestSaveAppAuthDelegateInfo call. invokeSuspend saves the value from the
 * incoming Result and marks label as resumed. It then calls the client method with five nulls and
 * itself as the continuation. An outcome identical to the marker ConstantTable returns for
 * suspendedCode is passed back up at once. Otherwise the outcome is put in an array and turned
 * into a Result under resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CasApiClient.requestSaveAppAuthDelegateInfo]. */
class SaveAppAuthDelegateInfoContinuation(@JvmField val client: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Raw payload of the latest resumed Result.
     */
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
        label = label or (if (Integer.parseInt(StringDecoder.decodeString(1514665722, 988065119, 1921665831, byteArrayOf(), false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val outcome = client.requestSaveAppAuthDelegateInfo(null, null, null, null, null, this)
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.suspendedCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(452415518, -902066933, byteArrayOf(77), -1274301754, false)) > 1) 1 else 0
            )
        )
        if (outcome === suspended) {
            return outcome
        }
        val arrayOfNulls: Array<Any?> = arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeString(168511802, byteArrayOf(96), 760098331, 1541371062, 467073860, false)) > 0) 1 else 0)
        // The slot index reuses the test that sized the suspension-marker array, so it is 1
        // exactly when that array had one slot.
        arrayOfNulls[if (Integer.parseInt(StringDecoder.decodeString(452415518, -902066933, byteArrayOf(77), -1274301754, false)) > 1) 1 else 0] = outcome
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCode,
            arrayOfNulls) as Result<*>?
    }
}
