/*
 * Keeps the suspended state of PinSignManager.registerDevice. The label field holds the resume
 * point, and the saved fields hold values across suspension. On resume, invokeSuspend stores the
 * result, ORs a flag into label and re-enters registerDevice with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.Result

/** Continuation state of [PinSignManager.registerDevice]. */
class RegisterDeviceContinuation(
    private val manager: PinSignManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var savedOwner: Any? = null
    var savedAuth: Any? = null
    var savedFirstValue: Any? = null
    var savedSecondValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Either Int.MIN_VALUE or Int.MIN_VALUE + 1 is ORed in, chosen by comparing the parsed
        // string with Int.MIN_VALUE + 1. Both values set the sign bit of label.
        this.label = this.label.or(if (Integer.parseInt(StringDecoder.decodeStringA(-1376073716, -2141386825, byteArrayOf(), false)) <= (Integer.MIN_VALUE + 1)) Integer.MIN_VALUE else (Integer.MIN_VALUE + 1))
        // The three value arguments are passed as null and only this continuation carries state.
        return manager.registerDevice(null, null, null, this)
    }
}
