/*
 * Keeps the suspended state of PinSignManager.registerExternalAuthWithPin. On resume it records
 * the result, ORs a flag into label and calls the function again with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.Result

/** Continuation state of [PinSignManager.registerExternalAuthWithPin]. */
class RegisterExternalAuthContinuation(
    private val manager: PinSignManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The value ORed in is Int.MIN_VALUE when the parsed string is at most -2147483647, else
        // -2147483647. Both values set the sign bit.
        label = label or
            StringDecoder.decodeStringE(byteArrayOf(), 61843505, -257291922, 2142116011, -1191889740, false).let { if (Integer.parseInt(it) <= -2147483647) Int.MIN_VALUE else -2147483647 }
        return manager.registerExternalAuthWithPin(null, null, null, this)
    }
}
