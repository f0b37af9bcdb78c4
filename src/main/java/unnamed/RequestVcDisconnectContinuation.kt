/*
 * Resumes a suspended call to MobileIdIssuer.fetchAuthStatus. The coroutine machinery calls
 * invokeSuspend with the outcome of the last step. invokeSuspend stores that outcome in result,
 * marks label and calls fetchAuthStatus again with this object as its continuation. If the call
 * returns the suspension marker, that marker goes straight up; any other value is wrapped into a
 * Result through ConstantTable. The file-level suppression gives access to internal Kotlin members
 * such as Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestVcDisconnectContinuation(
    private val mobileIdIssuer: MobileIdIssuer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    /**
     * Slots for the suspended function's saved locals; nothing in this class reads or writes them.
     */
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value

        // No Int can exceed 2147483647, so this comparison is always false and label always gets
        // Int.MIN_VALUE ORed in, setting its sign bit while keeping its low bits.
        this.label = this.label or if (StringDecoder.decodeBytesIntIntIntInt(
                byteArrayOf(),
                1263491747,
                -407375715,
                872486198,
                -606797803,
                false
            ).toInt() > 2147483647) 2147483647 else Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        val requestVcDisconnect: Any? =
            mobileIdIssuer.fetchAuthStatus(null, null, this)
        val suspendedCode = ConstantTable.coroutineSuspendedCode
        val suspendedArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytes(
                -1720938298,
                -1101077874,
                byteArrayOf(-6),
                false
            ).toInt() < 2) 0 else 1)
        val suspended = ConstantTable.invokeByCode(null, suspendedCode, suspendedArgs)
        // An identity match means fetchAuthStatus suspended again, so the marker itself must go up
        // the chain rather than be boxed as a value.
        if (requestVcDisconnect === suspended) {
            return requestVcDisconnect
        }
        val boxCode = ConstantTable.boxResultCode
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntIntBytesInt(
                1181717424,
                1044820588,
                1160816141,
                byteArrayOf(15),
                39345932,
                false
            ).toInt() > 0) 1 else 0)
        // The slot index is picked by the same decoded comparison that sized suspendedArgs, not by
        // boxArgs' own length.
        boxArgs[if (StringDecoder.decodeIntIntBytes(
                -1720938298,
                -1101077874,
                byteArrayOf(-6),
                false
            ).toInt() < 2) 0 else 1] = requestVcDisconnect
        // The non-suspended return is handed to the function behind boxResultCode and cast to
        // Result before returning.
        return (ConstantTable.invokeByCode(null, boxCode, boxArgs) as Result<*>)
    }
}
