/*
 * Resumes renewDidDocumentForBio: invokeSuspend stores the resumed value, flags label, calls the
 * repository method with five null arguments and this continuation, then returns the suspension
 * marker as is or boxes any other outcome through BOX_RESULT.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [MobileIdRepository.renewDidDocumentForBio]. */
class RenewDidDocumentForBioCoroutine(
    @JvmField val repository: MobileIdRepository,
    continuation: Continuation<in RenewDidDocumentForBioCoroutine>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Every Int is at most Int.MAX_VALUE, so the first branch is always taken and label always
        // gets its sign bit; 0 becomes Int.MIN_VALUE.
        label = label or
            (if (StringCipher.decrypt(byteArrayOf(), -1292516642, 1395622565, 1153019225, -723153285, false).toInt()
                <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // The null arguments carry nothing; state reaches the call only through this
        // continuation's result and label.
        val outcome = repository.renewDidDocumentForBio(null, null, null, null, null, this)
        val suspended = StdlibBridge.call(
            null, StdlibBridge.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringCipher.decrypt(-160117116, 1697680880, 225311927, byteArrayOf(-121), 943846686, false)
                        .toInt() > 1) 1 else 0
            )
        )
        // Identity with the marker means the callee resumes this continuation later, so nothing is
        // boxed.
        if (outcome === suspended) {
            return outcome
        }
        val boxArgs = arrayOfNulls<Any>(
            if (StringCipher.decrypt(byteArrayOf(), 1131843572, 455471047, -131924783, 1051605383, false)
                    .toInt() > 0) 1 else 0
        )
        // Same decrypted comparison as the marker array's length, inverted, so the index equals
        // that length.
        boxArgs[
            if (StringCipher.decrypt(-160117116, 1697680880, 225311927, byteArrayOf(-121), 943846686, false)
                    .toInt() <= 1) 0 else 1
        ] = outcome
        // Only finished outcomes reach here, and they come back wrapped in a Result.
        return StdlibBridge.call(null, StdlibBridge.BOX_RESULT, boxArgs) as Result<*>
    }
}
