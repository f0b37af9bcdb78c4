/*
 * Asks the session's walletChecker1 for a value and returns it as a Result of Boolean, using a
 * one-argument suspending lambda. invoke goes through create, which binds a fresh instance to the
 * caller's continuation. There are no argument fields, so only label carries state across a
 * suspension. The value comes either directly from the checker or, after resumption, from the
 * resumed Result. Either way it is wrapped through ConstantTable with decodedIntConstant54 into
 * the returned Result.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/**
 * owner supplies the session holding walletChecker1; the continuation is the completion resumed
 * with the final Result.
 */
class MobileIdVcActionExecutorLambda8(
    @JvmField val owner: AppSessionManager,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * branch 0 calls the checker, branch 1 handles resumption, and any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * The cast is needed because create returns a plain Continuation. Running on a new instance
     * keeps this one's label at its initial state.
     */
    fun invoke(continuation: Continuation<in Result<Boolean>>): Any? {
        return (create(continuation) as MobileIdVcActionExecutorLambda8).invokeSuspend(Result.success(kotlin.Unit))
    }

    /**
     * Takes only the completion, because this lambda has no arguments to copy.
     */
    override fun create(
        continuation: Continuation<*>
    ): Continuation<kotlin.Unit> {
        return MobileIdVcActionExecutorLambda8(owner, continuation as Continuation<Any?>?) as Continuation<kotlin.Unit>
    }

    /**
     * Generic Function1 entry point. The cast throws ClassCastException unless it receives a
     * Continuation.
     */
    override fun invoke(p1: Any?): Any? {
        return invoke(p1 as Continuation<in Result<Boolean>>)
    }

    override fun invokeSuspend(
        value: Result<Any?>
    ): Any? {
        val access = ConstantTable.decodedIntConstantA
        val slot = 1
        // Fetches the marker that signals suspension when the checker returns that exact object.
        val access2: Any? = ConstantTable.invokeByCode(
            null as Any?,
            access,
            arrayOfNulls<Any?>(
                if (StringDecoder.decodeStringC(-1806950312, 1503533177, -301285586, byteArrayOf(), false).toInt() > 1) 1 else 0
            )
        )
        val aVar = access2
        val cVar: Any?
        when (label) {
            0 -> {
                val access3 = ConstantTable.decodedIntConstantB
                val objArr = arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(-302452753, -1374717732, -1903813298, byteArrayOf(), false).toInt() > 0) 1 else 0)
                // The incoming Result is handed to a ConstantTable routine before any other work,
                // in both branches.
                objArr[if (StringDecoder.decodeStringC(-1806950312, 1503533177, -301285586, byteArrayOf(), false).toInt() > 1) 1 else 0] = value
                ConstantTable.invokeByCode(null as Any?, access3, objArr)
                val nVar2 = owner.session.walletChecker1
                // label is advanced before the call, so resumption enters branch 1 rather than
                // calling the checker again.
                label = if (StringDecoder.decodeStringC(-302452753, -1374717732, -1903813298, byteArrayOf(), false).toInt() > 0) 1 else 0
                val suspendCoroutineOrReturn = nVar2.invoke(this as Continuation<Any?>)
                // Identity check: on a match the lambda suspends, and it resumes later through
                // invokeSuspend.
                if (suspendCoroutineOrReturn === aVar) {
                    return aVar
                }
                cVar = suspendCoroutineOrReturn
            }
            1 -> {
                // Resumed after suspension: the call's outcome arrives in value
                val access3 = ConstantTable.decodedIntConstantB
                val objArr = arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(-302452753, -1374717732, -1903813298, byteArrayOf(), false).toInt() > 0) 1 else 0)
                objArr[if (StringDecoder.decodeStringC(-1806950312, 1503533177, -301285586, byteArrayOf(), false).toInt() > 1) 1 else 0] = value
                ConstantTable.invokeByCode(null as Any?, access3, objArr)
                // The resumed outcome is extracted from value through decodedIntConstant47.
                cVar = ConstantTable.invokeByCode(
                    value,
                    ConstantTable.decodedIntConstant47,
                    arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringC(-1806950312, 1503533177, -301285586, byteArrayOf(), false).toInt() > 1) 1 else 0
                    )
                )
            }
            else -> {
                // Reached only for an unhandled label value.
                throw java.lang.IllegalStateException(
                    StringDecoder.decodeStringC(1568453136, 1696696769, 2114083425, byteArrayOf(), false)
                )
            }
        }
        val v6 = ConstantTable.decodedIntConstant54
        val objArr2 = arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(-302452753, -1374717732, -1903813298, byteArrayOf(), false).toInt() > 0) 1 else 0)
        // The index test is the negation of the one above, with slot as the alternative. Both
        // branches deliver cVar here.
        objArr2[if (StringDecoder.decodeStringC(-1806950312, 1503533177, -301285586, byteArrayOf(), false).toInt() <= 1) 0 else slot] = cVar
        return ConstantTable.invokeByCode(
            null as Any?,
            v6,
            objArr2
        ) as Result<*>
    }
}
