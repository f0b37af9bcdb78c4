/*
 * Resumes a suspended call to MobileIdIssuer.setWalletHandle. invokeSuspend stores the incoming
 * outcome, sets the sign bit of label and re-invokes setWalletHandle with a null argument and this
 * continuation. If the return is identical to the marker fetched through
 * ConstantTable.coroutineSuspendedCode, it is passed straight up; otherwise it is wrapped via the
 * function behind boxResultCode and returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetWalletHandleContinuation(
    private val mobileIdIssuer: MobileIdIssuer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    var savedFirst: Any? = null
    /**
     * Two spill slots for the suspended function's locals; this class never touches them.
     */
    var savedSecond: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value

        // The decoded value cannot exceed 2147483647 once converted to Int, so label always has
        // Int.MIN_VALUE ORed in.
        this.label = this.label or if (StringDecoder.decodeIntBytesIntIntInt(
                -1220978880,
                byteArrayOf(),
                698432258,
                1590272642,
                -1963230000,
                false
            ).toInt() > 2147483647) 2147483647 else Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        val setWalletHandle: Any? = mobileIdIssuer.setWalletHandle(null, this)
        val suspendedCode = ConstantTable.coroutineSuspendedCode
        val suspendedArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntBytesInt(
                -886655335,
                byteArrayOf(70),
                2136969096,
                false
            ).toInt() < 2) 0 else 1)
        val suspended = ConstantTable.invokeByCode(null, suspendedCode, suspendedArgs)
        // An identity match means setWalletHandle suspended again, and the marker must reach the
        // caller unboxed.
        if (setWalletHandle === suspended) {
            return setWalletHandle
        }
        val boxCode = ConstantTable.boxResultCode
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(
                2105392607,
                -859269182,
                byteArrayOf(-119),
                -145899150,
                1453513821,
                false
            ).toInt() > 0) 1 else 0)
        boxArgs[if (StringDecoder.decodeIntBytesInt(
                -886655335,
                byteArrayOf(70),
                2136969096,
                false
            ).toInt() < 2) 0 else 1] = setWalletHandle
        // Only a completed value reaches this point, and the boxResultCode function turns it into
        // a Result.
        return (ConstantTable.invokeByCode(null, boxCode, boxArgs) as Result<*>)
    }
}
