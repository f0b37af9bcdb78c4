/*
 * Resumes requestAuthenticateIssuanceQr: invokeSuspend records the resumed value, flags label,
 * calls the method with four null arguments and this continuation, and passes a suspension marker
 * up unchanged or returns any other outcome boxed through BOX_RESULT.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [MobileIdRepository.requestAuthenticateIssuanceQr]. */
class RequestAuthenticateIssuanceQrCoroutine(
    @JvmField val repository: MobileIdRepository,
    continuation: Continuation<in RequestAuthenticateIssuanceQrCoroutine>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Both branches set the sign bit: Int.MIN_VALUE is 0x80000000, -2147483647 is 0x80000001,
        // so a label of 0 becomes one of those two values.
        label = label or
            (if (StringCipher.decrypt(byteArrayOf(), -1096572397, -130155288, -1540429509, -302438730, false).toInt()
                <= -2147483647) Int.MIN_VALUE else -2147483647)
        // State enters the call only through this continuation; the four other arguments are null.
        val outcome = repository.requestAuthenticateIssuanceQr(null, null, null, null, this)
        val suspended = StdlibBridge.call(
            null, StdlibBridge.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringCipher.decrypt(-1825932547, -218960349, byteArrayOf(-47), -278397547, 97917541, false)
                        .toInt() > 1) 1 else 0
            )
        )
        // A marker match means the callee resumes later, so nothing is boxed.
        if (outcome === suspended) {
            return outcome
        }
        val boxArgs = arrayOfNulls<Any>(
            if (StringCipher.decrypt(byteArrayOf(-37), 347429032, 1013836801, 1181314722, false).toInt() > 0) 1 else 0
        )
        // Reuses the marker array's decrypted comparison, inverted, so the index equals that
        // array's length.
        boxArgs[
            if (StringCipher.decrypt(-1825932547, -218960349, byteArrayOf(-47), -278397547, 97917541, false)
                    .toInt() <= 1) 0 else 1
        ] = outcome
        // Finished outcomes are returned wrapped in a Result, not bare.
        return StdlibBridge.call(null, StdlibBridge.BOX_RESULT, boxArgs) as Result<*>
    }
}
