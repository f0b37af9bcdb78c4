/*
 * Resumes requestAuthenticateFaceAccessToken: invokeSuspend records the resumed value, flags
 * label, calls the method with two null arguments and this continuation, and returns a suspension
 * marker unchanged or any other outcome boxed through BOX_RESULT.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [MobileIdRepository.requestAuthenticateFaceAccessToken]. */
class RequestAuthenticateFaceAccessTokenCoroutine(
    @JvmField val repository: MobileIdRepository,
    continuation: Continuation<in RequestAuthenticateFaceAccessTokenCoroutine>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Both branches set the sign bit: Int.MIN_VALUE is 0x80000000 and -2147483647 is
        // 0x80000001, so a label of 1 becomes -2147483647 either way.
        label = label or
            (if (StringCipher.decrypt(644318595, byteArrayOf(), -1007808579, -1449636515, 1732773793, false).toInt()
                <= -2147483647) Int.MIN_VALUE else -2147483647)
        // This continuation is the only argument carrying state; the two others are null.
        val outcome = repository.requestAuthenticateFaceAccessToken(null, null, this)
        val suspended = StdlibBridge.call(
            null, StdlibBridge.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringCipher.decrypt(2145812438, -2137786828, byteArrayOf(-59), false).toInt() > 1) 1 else 0
            )
        )
        // A marker match means the callee resumes later and nothing is boxed.
        if (outcome === suspended) {
            return outcome
        }
        val boxArgs = arrayOfNulls<Any>(
            if (StringCipher.decrypt(1601694696, -173464252, 2134774184, -985904712, byteArrayOf(114), false)
                    .toInt() > 0) 1 else 0
        )
        // Repeats the marker array's decrypted comparison, so the slot index equals that array's
        // length.
        boxArgs[
            if (StringCipher.decrypt(2145812438, -2137786828, byteArrayOf(-59), false).toInt() <= 1) 0 else 1
        ] = outcome
        // Only finished outcomes reach this boxing step.
        return StdlibBridge.call(null, StdlibBridge.BOX_RESULT, boxArgs) as Result<*>
    }
}
