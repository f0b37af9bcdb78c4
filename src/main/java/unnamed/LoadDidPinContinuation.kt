/*
 * Resumption object for PinAuthTokenStoreImpl.loadDidPin. It has no storage slots of its own, only
 * the delivered result and a state word. Each resume records the Result, marks resumeState
 * negative, re-enters loadDidPin with itself, and returns either the suspension marker or a Result
 * built through ConstantTable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadDidPinContinuation(@JvmField val store: PinAuthTokenStoreImpl, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resumeState: Int = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Integer.MIN_VALUE and Integer.MIN_VALUE + 1 both have the sign bit set, so this OR
        // always makes resumeState negative.
        this.resumeState = this.resumeState or (if (StringDecoder.decodeKeyBytesTwoKeys(-1541508191, byteArrayOf(), -373794987, 1335023822, false).toInt() <= Integer.MIN_VALUE + 1) Integer.MIN_VALUE else Integer.MIN_VALUE + 1)
        // loadDidPin takes no argument besides this continuation.
        val loadDidPin = this.store.loadDidPin(this)
        // Pass the suspension marker through unchanged, otherwise wrap the value in a Result
        return if (loadDidPin === ConstantTable.invokeByCode(null, ConstantTable.markerId, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKeysBytesKey(-786700667, 1911617911, -1391115806, byteArrayOf(105), 1466564475, false).toInt() > 1) 1 else 0))) {
            loadDidPin
        } else {
            val objArr = arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesThreeKeys(700695634, byteArrayOf(73), 1589676361, -1836056431, -206544046, false).toInt() > 0) 1 else 0)
            objArr[if (StringDecoder.decodeThreeKeysBytesKey(-786700667, 1911617911, -1391115806, byteArrayOf(105), 1466564475, false).toInt() > 1) 1 else 0] = loadDidPin
            // The errorId entry builds the return value, and the cast throws if that entry yields
            // anything other than a Result.
            ConstantTable.invokeByCode(null, ConstantTable.errorId, objArr) as Result<*>
        }
    }
}
