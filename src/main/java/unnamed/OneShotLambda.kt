/*
 * Runs a one-argument suspend lambda that does no work of its own. It only rethrows a failure
 * carried by the result it is started or resumed with, and otherwise returns Unit. invoke builds a
 * fresh instance through create and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class OneShotLambda(
    completion: Continuation<OneShotLambda>?
) : SuspendLambda(1, completion as Continuation<Any?>?),
    Function1<Continuation<Unit>, Any?> {
    /**
     * Stays 0 in the shown code because the lambda never suspends; a nonzero value is treated as
     * an invalid state.
     */
    @JvmField
    var label = 0

    override fun invoke(completion: Continuation<Unit>): Any? {
        // A new instance is created for each call, so the label check below always sees a fresh 0
        // here.
        return (create(completion) as OneShotLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return OneShotLambda(completion as Continuation<OneShotLambda>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any? = result.value
        ConstantTable.invokeByCode(
            null,
            ConstantTable.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesAfterTwoKeys(620367926, -882810206, byteArrayOf(65), 1289589641, false),
                    ) > 1
                ) 1 else 0,
            ),
        )
        // No suspension point exists in this lambda, so there is no state to resume into; any
        // label other than 0 throws.
        if (label != 0) throw IllegalStateException(
            StringDecoder.decodeBytesBetweenKeys(
                1819617322,
                byteArrayOf(),
                528099787,
                false,
            ),
        )
        // The array length and the slot written below are both picked from decoded numbers
        // compared with fixed thresholds.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesBeforeThreeKeys(1048751526, byteArrayOf(124), 972376036, -353117904, -1303010036, false),
                ) > 0
            ) 1 else 0,
        )
        args[
            if (Integer.parseInt(
                    StringDecoder.decodeBytesAfterTwoKeys(620367926, -882810206, byteArrayOf(65), 1289589641, false),
                ) <= 1
            ) 0 else 1,
        ] = outcome
        // Rethrows the failure carried by the resumed result, if any.
        ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, args)
        // Returns Unit directly, so a caller never receives the suspended marker from this lambda.
        return Unit
    }
}
