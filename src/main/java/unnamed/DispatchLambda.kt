/*
 * Runs a one-argument suspend lambda whose body forwards work to ConstantTable. Each invoke builds
 * a fresh instance through create and runs its body at once. The body makes one table call,
 * rejects a nonzero resumeState, then makes a second call that receives the resume value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DispatchLambda(continuation: Continuation<Any?>?) : SuspendLambda(1, continuation), Function1<Continuation<*>, Any?> {
    /**
     * The result of invokeSuspend is returned as is; the Unit argument is the initial resume
     * value.
     */
    override fun invoke(continuation: Continuation<*>): Any? =
        (create(continuation) as DispatchLambda).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        DispatchLambda(completion as Continuation<Any?>)

    override fun invokeSuspend(resultLocal: Any?): Any? {
        // The argument array has zero or one slots, depending on a StringDecoder result.
        ConstantTable.invokeByCode(null, ConstantTable.tableIndex, arrayOfNulls<Any>(if (StringDecoder.decodeCount(683761811, -480581996, byteArrayOf(108), -588740349, false).toInt() > 1) 1 else 0))
        if (resumeState != 0) {
            throw IllegalStateException(StringDecoder.decodeMessage(348545357, byteArrayOf(-37, 113, 88, 96, -104, 100, 91, 44, -97, 98, 81, 127, -51, 125, 81, 43, -104, 114, 81, 106, -41, 98, 81, 44, -97, 121, 90, 122, -41, 123, 81, 43, -104, 103, 93, 120, -48, 48, 87, 99, -54, 127, 65, 120, -47, 126, 81), -1196713108, -681141450, false))
        }
        // resultLocal is placed at an index also chosen from a StringDecoder result.
        ConstantTable.invokeByCode(null, ConstantTable.secondIndex, arrayOfNulls<Any>(if (StringDecoder.decodeSize(810952763, -360746073, byteArrayOf(-21), -1966607136, -61854470, false).toInt() > 0) 1 else 0).also {
            it[if (StringDecoder.decodeCount(683761811, -480581996, byteArrayOf(108), -588740349, false).toInt() <= 1) 0 else 1
            ] = resultLocal
        })
        // Returning null ends the body without suspending.
        return null
    }

    /**
     * Read at the start of invokeSuspend; any nonzero value there causes the throw.
     */
    @JvmField
    var resumeState: Int = 0

}
