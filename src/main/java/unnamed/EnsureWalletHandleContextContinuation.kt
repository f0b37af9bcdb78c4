/*
 * Resumes a suspended ensureWalletHandleContext call. It stores the incoming value in result,
 * marks label, and re-enters the service method with this object as continuation. Whatever that
 * call gives, a marker or a value, is returned without wrapping. Both Boolean arguments are the
 * same decoded comparison, so they are always equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * ensureWalletHandleContext 의 continuation.
 *
 * 재개되면 결과를 저장하고 같은 함수를 이 continuation 으로 다시 호출한다.
 */
class EnsureWalletHandleContextContinuation(
    @JvmField val service: DidWalletService,
    continuation: Continuation<*>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value;
        // The parsed Int is always at most Int.MAX_VALUE, so label always gets its sign bit set
        // before re-entry.
        label = label or (if (Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(1096726557, byteArrayOf(), 1252796848, 2139988307, -149756074, false))<=Integer.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE);
        // re-enter the suspend function with this continuation
        return (service::ensureWalletHandleContext as (Any?, Boolean, Boolean, Any?, Continuation<Any?>) -> Any?)(null, Integer.parseInt(StringDecoder.decodeSecondBytesTwoKeys(-1123624715, byteArrayOf(-39), 832993037, false))>1, Integer.parseInt(StringDecoder.decodeSecondBytesTwoKeys(-1123624715, byteArrayOf(-39), 832993037, false))>1, null, this)
    }
}
