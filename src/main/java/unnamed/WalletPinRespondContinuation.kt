/*
 * Resumes coordinator.respondWithWalletPinAuthForRaon after a suspension. It stores the result,
 * marks stateBits, and calls that method again with three nulls and this object.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WalletPinRespondContinuation(
    private val coordinator: FaceAuthCoordinator,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var stateBits: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Every Int is at most Int.MAX_VALUE, so this always ORs in Int.MIN_VALUE, setting only
        // the sign bit.
        stateBits = stateBits or (if (StringDecoder.decodeStringK(-508405944, -723659795, -468861272, byteArrayOf(), -1046560826, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // Whatever the coordinator returns goes back unchanged, with no identity check or boxing
        // step as in the other continuations.
        return coordinator.respondWithWalletPinAuthForRaon(null, null, null, this)
    }
}
