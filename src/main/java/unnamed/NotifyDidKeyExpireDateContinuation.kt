/*
 * Continues a suspended requestNotifyDidKeyExpireDate call. Each resume copies the value out of
 * the incoming Result, marks label as resumed, and calls the client method again with three nulls
 * and this continuation. If the call suspends again, its marker is returned unchanged; the marker
 * is matched by identity with what ConstantTable returns for suspendedCode. Otherwise the outcome
 * is wrapped via resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CasApiClient.requestNotifyDidKeyExpireDate]. */
class NotifyDidKeyExpireDateContinuation(@JvmField val client: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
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
        label = label or (if (Integer.parseInt(StringDecoder.decodeString(-865466270, 1111406451, byteArrayOf(), false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val outcome = client.requestNotifyDidKeyExpireDate(null, null, null, this)
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.suspendedCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(528284735, byteArrayOf(-109), -1630362462, 941611839, false)) > 1) 1 else 0
            )
        )
        // Checking for suspension before wrapping keeps the marker from being turned into a Result
        // value.
        if (outcome === suspended) {
            return outcome
        }
        val arrayOfNulls: Array<Any?> = arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(8), 475114284, 2113482733, 300807201, false)) > 0) 1 else 0)
        arrayOfNulls[if (Integer.parseInt(StringDecoder.decodeString(528284735,
                byteArrayOf(-109), -1630362462, 941611839, false)) > 1) 1 else 0] = outcome
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCode,
            arrayOfNulls) as Result<*>?
    }
}
