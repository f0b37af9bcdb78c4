/*
 * Resumes registerPin: invokeSuspend records the resumed value, flags label, calls registerPin
 * with null arguments and this continuation, then passes a suspension marker up unchanged or
 * returns any other outcome boxed through BOX_RESULT.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [MobileIdRepository.registerPin]. */
class RegisterPinCoroutine(
    @JvmField val repository: MobileIdRepository,
    continuation: Continuation<in RegisterPinCoroutine>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Any Int is at most Int.MAX_VALUE, so this test always holds and label always gains its
        // sign bit; a label of 0 becomes Int.MIN_VALUE.
        label = label or
            (if (StringCipher.decrypt(1524908032, -1948570875, -1494863249, 282000033, byteArrayOf(), false).toInt()
                <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // Only this continuation, with its result and label, carries state into the call; both
        // other arguments are null.
        val outcome = repository.registerPin(null, null, this)
        val suspended = StdlibBridge.call(
            null, StdlibBridge.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringCipher.decrypt(1832925099, 193093439, byteArrayOf(57), -558853170, 681948146, false)
                        .toInt() > 1) 1 else 0
            )
        )
        // An identity match with the marker means registerPin resumes this continuation later.
        if (outcome === suspended) {
            return outcome
        }
        val boxArgs = arrayOfNulls<Any>(
            if (StringCipher.decrypt(-826151111, byteArrayOf(-87), -759419758, -2023806639, -1886289600, false)
                    .toInt() > 0) 1 else 0
        )
        // Reuses the decrypted comparison from the marker array, so the index is 1 exactly when
        // that array had length 1.
        boxArgs[
            if (StringCipher.decrypt(1832925099, 193093439, byteArrayOf(57), -558853170, 681948146, false).toInt() <= 1)
                0 else 1
        ] = outcome
        // A finished outcome is returned as a Result rather than bare.
        return StdlibBridge.call(null, StdlibBridge.BOX_RESULT, boxArgs) as Result<*>
    }
}
