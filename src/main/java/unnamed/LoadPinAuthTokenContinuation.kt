/*
 * Resumption object for PinAuthTokenStoreImpl.loadPinAuthToken, with the same shape as the other
 * store continuations. invokeSuspend saves the Result and sets the sign bit in resumeState. It
 * then calls loadPinAuthToken with itself and either forwards the marker or returns a Result made
 * by ConstantTable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadPinAuthTokenContinuation(@JvmField val store: PinAuthTokenStoreImpl, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resumeState: Int = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Whichever operand the decoder test selects, the sign bit is set, because both values lie
        // at the bottom of the Int range.
        this.resumeState = this.resumeState or (if (StringDecoder.decodeTwoKeysBytesTwoKeys(-2122459856, -1044563045, byteArrayOf(), -2060026696, -1522403449, false).toInt() <= Integer.MIN_VALUE + 1) Integer.MIN_VALUE else Integer.MIN_VALUE + 1)
        // The store method is called with this object as its only argument.
        val loadPinAuthToken = this.store.loadPinAuthToken(this)
        // Pass the suspension marker through unchanged, otherwise wrap the value in a Result
        return if (loadPinAuthToken === ConstantTable.invokeByCode(null, ConstantTable.markerId, arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(-1348266510, byteArrayOf(-95), -780305366, false).toInt() > 1) 1 else 0))) {
            loadPinAuthToken
        } else {
            val objArr = arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(466362386, byteArrayOf(-45), 945434778, false).toInt() > 0) 1 else 0)
            objArr[if (StringDecoder.decodeKeyBytesKey(-1348266510, byteArrayOf(-95), -780305366, false).toInt() > 1) 1 else 0] = loadPinAuthToken
            // The cast to Result<*> throws if ConstantTable's errorId entry returns another type.
            ConstantTable.invokeByCode(null, ConstantTable.errorId, objArr) as Result<*>
        }
    }
}
