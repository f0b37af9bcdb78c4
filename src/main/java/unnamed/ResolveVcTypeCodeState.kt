/*
 * Holds the suspended state of ErrorMessages.resolveVcTypeByCode, keeping the resumed value and a
 * state word. Resuming calls that function again with a null argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveVcTypeCodeState(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resultState: Int = 0

    // Stores the resumed value, flags the state as resumed and re-enters the suspending function
    public override fun invokeSuspend(invoker: Result<Any?>): Any? {
        result = invoker
        // A parsed value of MIN_VALUE or -2147483647 selects MIN_VALUE. Any other value selects
        // -2147483647, which is the sign bit plus bit 0.
        resultState = resultState or 
            (if (Integer.parseInt(StringDecoder.decode(2073695852, byteArrayOf(), -513559756, -1917834115, false)) <= -2147483647) Integer.MIN_VALUE else -2147483647)
        return ErrorMessages.resolveVcTypeByCode(null, this)
    }
}
