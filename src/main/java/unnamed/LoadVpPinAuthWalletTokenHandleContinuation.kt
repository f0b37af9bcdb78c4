/*
 * Resumption object for PinAuthTokenStoreImpl.loadVpPinAuthWalletTokenHandle. The runtime invokes
 * invokeSuspend, which keeps the Result in result and ORs a sign-bit value into resumeState. It
 * then re-enters the load with this continuation, returning the marker as is or any other value
 * passed through ConstantTable's errorId entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadVpPinAuthWalletTokenHandleContinuation(@JvmField val store: PinAuthTokenStoreImpl, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resumeState: Int = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Both candidates, Integer.MIN_VALUE and Integer.MIN_VALUE + 1, are negative, so the OR
        // leaves resumeState negative in either case.
        this.resumeState = this.resumeState or (if (StringDecoder.decodeTwoKeysThenBytes(674395401, -929857869, byteArrayOf(), false).toInt() <= Integer.MIN_VALUE + 1) Integer.MIN_VALUE else Integer.MIN_VALUE + 1)
        // No arguments are passed apart from this continuation.
        val loadVpPinAuthWalletTokenHandle = this.store.loadVpPinAuthWalletTokenHandle(this)
        // Pass the suspension marker through unchanged, otherwise wrap the value in a Result
        return if (loadVpPinAuthWalletTokenHandle === ConstantTable.invokeByCode(null, ConstantTable.markerId, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysThenBytes(827722997, 89242850, byteArrayOf(-13), false).toInt() > 1) 1 else 0))) {
            loadVpPinAuthWalletTokenHandle
        } else {
            val objArr = arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(397671666, byteArrayOf(108), 1747158099, false).toInt() > 0) 1 else 0)
            objArr[if (StringDecoder.decodeTwoKeysThenBytes(827722997, 89242850, byteArrayOf(-13), false).toInt() > 1) 1 else 0] = loadVpPinAuthWalletTokenHandle
            // The errorId entry produces the return value. A non-Result from it makes the cast
            // throw.
            ConstantTable.invokeByCode(null, ConstantTable.errorId, objArr) as Result<*>
        }
    }
}
