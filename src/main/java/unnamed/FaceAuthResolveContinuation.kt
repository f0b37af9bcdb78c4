/*
 * Resumes coordinator.resolveFaceAuthRequestForBioUpdate after a suspension. invokeSuspend saves
 * the incoming result, marks stateBits, and calls that method again with null and this object, so
 * the coordinator can continue from where it stopped.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FaceAuthResolveContinuation(
    private val coordinator: FaceAuthCoordinator,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var result: Any? = null
    var stateBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Either constant sets the sign bit. -2147483647 is Int.MIN_VALUE plus one, so it also
        // sets bit 0, and it is chosen unless the decoded value is at most -2147483647.
        stateBits = stateBits or (if (StringDecoder.decodeStringL(1719393741, -1721036718, 1659623794, -1101971224, byteArrayOf(), false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        val outcome: Any? = coordinator.resolveFaceAuthRequestForBioUpdate(null, this)
        // If the outcome is identical to the OP_COROUTINE_SUSPENDED dispatch result, it goes
        // straight back; otherwise it goes through OP_BOX_RESULT.
        if (outcome === ConstantTable.dispatch(
                null,
                ConstantTable.OP_COROUTINE_SUSPENDED,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringA(-966949121, 1478130890, byteArrayOf(12), false).toInt() > 1) 1 else 0),
            )
        ) return outcome
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(byteArrayOf(-33), 1600511655, 699758167, 471765130, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringA(-966949121, 1478130890, byteArrayOf(12), false).toInt() <= 1) 0 else 1] = outcome
        return ConstantTable.dispatch(null, ConstantTable.OP_BOX_RESULT, args) as Result<*>
    }
}
