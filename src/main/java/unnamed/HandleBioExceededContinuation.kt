/*
 * Continuation for BioAuthRouter's handling of too many biometric attempts. On resume it stores
 * the value, sets label's sign bit, and calls bridgeHandleBioAuthenticateExceeded with three null
 * arguments and a flag. It returns whatever the bridge returns, suspend marker included, without
 * wrapping it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HandleBioExceededContinuation(
    private val owner: BioAuthRouter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null; var label: Int = 0; var savedFirst: Any? = null; var savedFlag: Boolean = false; var savedSecond: Any? = null; var savedThird: Any? = null; var savedFourth: Any? = null
    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {
        result = value
        // Any Int satisfies <= Int.MAX_VALUE, so label is always OR-ed with Int.MIN_VALUE.
        label = label or if (StringDecoder.decode(-682846292, -1959721879, byteArrayOf(), -1691098948, 1103356617, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        return BioAuthRouter.bridgeHandleBioAuthenticateExceeded(
            owner, null, null, null,
            StringDecoder.decode(byteArrayOf(-12), -1382703591, -1079518428, 430915362, false).toInt() > 1, this
        )
    }
}
