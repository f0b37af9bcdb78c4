/*
 * Holds the suspended state of ErrorMessages.checkPreLaunchIssueVcAuthToken. It keeps the resumed
 * result, a state word, a flag and several spill slots, and @JvmField makes each of them a plain
 * public field with no accessors. On resume, invokeSuspend calls that function again with this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckPreLaunchContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var spilledValue: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var resultState: Int = 0

    @JvmField
    var spilledFirst: Any? = null

    @JvmField
    var spilledFlag: Boolean = false

    @JvmField
    var spilledSecond: Any? = null

    @JvmField
    var spilledThird: Any? = null

    @JvmField
    var spilledFourth: Any? = null

    // Stores the resumed value, flags the state as resumed and re-enters the suspending function
    public override fun invokeSuspend(invoker: Result<Any?>): Any? {
        result = invoker
        // parseInt never returns more than Integer.MAX_VALUE, so whenever the decoded text parses,
        // the sign bit (MIN_VALUE) is ORed in. Text that does not parse throws
        // NumberFormatException instead.
        resultState = resultState or 
            (if (Integer.parseInt(StringDecoder.decode(1115000469, byteArrayOf(), -1065328168, false)) <= Integer.MAX_VALUE) Integer.MIN_VALUE else Integer.MAX_VALUE)
        return ErrorMessages.checkPreLaunchIssueVcAuthToken(
            null, null, null, null, null, null, 
            Integer.parseInt(StringDecoder.decode(-155593738, 1297893497, byteArrayOf(83), -1186114516, -168130179, false)) > 1, 
            this
        )
    }
}
