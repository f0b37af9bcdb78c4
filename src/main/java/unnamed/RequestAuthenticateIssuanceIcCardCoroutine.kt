/*
 * Resumes requestAuthenticateIssuanceIcCard: invokeSuspend stores the resumed value, flags label
 * and calls the method with null references, one Int chosen from a decrypted value and this
 * continuation, then returns a suspension marker unchanged or boxes any other outcome through
 * BOX_RESULT.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [MobileIdRepository.requestAuthenticateIssuanceIcCard]. */
class RequestAuthenticateIssuanceIcCardCoroutine(
    @JvmField val repository: MobileIdRepository,
    continuation: Continuation<in RequestAuthenticateIssuanceIcCardCoroutine>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Either branch sets the sign bit, since Int.MIN_VALUE is 0x80000000 and -2147483647 is
        // 0x80000001; the second also sets bit 0.
        label = label or
            (if (StringCipher.decrypt(-1660997721, 696382201, byteArrayOf(), 1653965349, 661313697, false).toInt()
                <= -2147483647) Int.MIN_VALUE else -2147483647)
        // The sixth argument is 1 or 0 from the same decrypted comparison that later sizes the
        // marker array and picks the box index, so all three agree; the other arguments besides
        // this are null.
        val outcome = repository.requestAuthenticateIssuanceIcCard(
            null, null, null, null, null,
            if (StringCipher.decrypt(-144353794, 1031396076, -537640647, byteArrayOf(-74), false).toInt() > 1) 1 else 0,
            null, null, this
        )
        val suspended = StdlibBridge.call(
            null, StdlibBridge.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringCipher.decrypt(-144353794, 1031396076, -537640647, byteArrayOf(-74), false).toInt() > 1) 1
                else 0
            )
        )
        // Identity with the marker means the callee resumes this continuation later.
        if (outcome === suspended) {
            return outcome
        }
        val boxArgs = arrayOfNulls<Any>(
            if (StringCipher.decrypt(1344961132, 1828755972, 1234692304, byteArrayOf(-65), false).toInt() > 0) 1 else 0
        )
        // Inverted form of the comparison above, so the index equals the marker array's length and
        // the sixth argument.
        boxArgs[
            if (StringCipher.decrypt(-144353794, 1031396076, -537640647, byteArrayOf(-74), false).toInt() <= 1) 0
            else 1
        ] = outcome
        // Only finished outcomes come back, wrapped in a Result.
        return StdlibBridge.call(null, StdlibBridge.BOX_RESULT, boxArgs) as Result<*>
    }
}
