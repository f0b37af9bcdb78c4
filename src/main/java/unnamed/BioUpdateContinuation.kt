/*
 * Resumes coordinator.runDedicatedSuspendedBioUpdate after a suspension. invokeSuspend stores the
 * incoming result, marks stateBits, and calls that method again with this object as its
 * continuation, passing nulls for its other two arguments.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BioUpdateContinuation(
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
        // The OR always sets the sign bit: Int.MIN_VALUE is 0x80000000 and -2147483647 is
        // 0x80000001, so the latter also sets bit 0. Which one is used depends on whether the
        // decoded value is at most -2147483647.
        stateBits = stateBits or (if (StringDecoder.decodeStringH(783811207, 1733344420, 1798439929, byteArrayOf(), false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        val outcome: Any? = coordinator.runDedicatedSuspendedBioUpdate(null, null, this)
        // An outcome identical to the OP_COROUTINE_SUSPENDED dispatch result is handed back as is.
        // Any other outcome is placed in an argument array and passed through OP_BOX_RESULT.
        if (outcome === ConstantTable.dispatch(
                null,
                ConstantTable.OP_COROUTINE_SUSPENDED,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringD(byteArrayOf(-59), 1204076832, 730159890, -1340182804, false).toInt() > 1) 1 else 0),
            )
        ) return outcome
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringM(-1929536628, byteArrayOf(21), -1986551249, 201809839, -709505458, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeStringD(byteArrayOf(-59), 1204076832, 730159890, -1340182804, false).toInt() > 1) 1 else 0] = outcome
        return ConstantTable.dispatch(null, ConstantTable.OP_BOX_RESULT, args) as Result<*>
    }
}
