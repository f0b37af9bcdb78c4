/*
 * Resumes a suspended requestLegalRepresentativeAgreeConfirm call of the given CasApiClient.
 * invokeSuspend saves the resumed value and sets the sign bit of label. It then calls the client
 * method again, with null for its five data arguments and itself as the continuation. If that call
 * returns the same object ConstantTable gives for suspendedCode, the object is passed straight
 * back up; any other return is wrapped through resultCode. The Suppress annotation grants access
 * to internal members such as Result.value and ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [CasApiClient.requestLegalRepresentativeAgreeConfirm]. */
class LegalRepresentativeAgreeConfirmContinuation(@JvmField val client: CasApiClient, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    @JvmField
    var savedKey: Any? = null
    @JvmField
    var savedState: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw payload of the Result, so a failed resume is stored here rather than
        // thrown.
        this.result = result.value
        // Sets the sign bit of label to mark this continuation as resumed.
        label =
            label or (if (Integer.parseInt(StringDecoder.decodeString(-2017376252, byteArrayOf(), 561216577, 912533861, -217719068, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val outcome = client.requestLegalRepresentativeAgreeConfirm(null, null, null, null, null, this)
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.suspendedCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(630893400, byteArrayOf(), 239308304, -783317175, -2034143653, false)) > 1) 1 else 0)
        )
        if (outcome === suspended) {
            return outcome
        }
        val arrayOfNulls: Array<Any?> = arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeString(-995988123, 706551132, -1929484131, -1524570728, byteArrayOf(111), false)) > 0) 1 else 0)
        arrayOfNulls[if (Integer.parseInt(StringDecoder.decodeString(630893400, byteArrayOf(), 239308304, -783317175, -2034143653, false)) <= 1) 0 else 1] = outcome
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.resultCode,
            arrayOfNulls
        ) as Result<*>?
    }
}
