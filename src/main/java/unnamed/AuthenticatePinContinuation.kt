/*
 * Resumes a suspended owner.authenticatePin call by re-entering it with this object as the
 * continuation, wrapping any finished value in a Result.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AuthenticatePinContinuation(private val owner: ExistingWalletAligner, continuation: Continuation<AuthenticatePinContinuation>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var label: Int = 0
    var result: Any? = null
    var walletApi: Any? = null
    var code: Any? = null
    var alertService: Any? = null
    var scope: Any? = null
    var task: Any? = null
    var processorRef: Any? = null

    override fun invokeSuspend(obj: Any?): Any? {
    this.result = obj
    // Both candidate values have the sign bit set, so the OR always marks label's top bit before
    // re-entry.
    this.label = label or (if (StringDecoder.decodeLiteral(-189204697, byteArrayOf(), -473599816, -1519756493, 459152510, false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
    // authenticatePin is called with both leading arguments null; a returned suspension marker
    // passes through unchanged, while any other value goes into an argument array for
    // ConstantTable.boxResult and the outcome is cast to Result.
    return owner.authenticatePin(null, null, this).let { out -> if (out !== ConstantTable.call(null, ConstantTable.coroutineSuspended, arrayOfNulls<Any?>(if ((StringDecoder.decodeString(byteArrayOf(-12), 995363194, -1180183594, 559130796, 1893523152, false).toInt() > 1)) 1 else 0))) ConstantTable.call(null, ConstantTable.boxResult, (arrayOfNulls<Any?>(if ((StringDecoder.decodeToken(1223103306, 728872000, byteArrayOf(100), -96970289, -2121116651, false).toInt() > 0)) 1 else 0)).also { it[if (StringDecoder.decodeString(byteArrayOf(-12), 995363194, -1180183594, 559130796, 1893523152, false).toInt() <= 1) 0 else 1] = out }) as Result<*> else out }
    }
}
