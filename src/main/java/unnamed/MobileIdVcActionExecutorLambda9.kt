/*
 * Loads a detail result for two strings from the session's vcDetailRepository and returns it as a
 * Result of VcDetailResult, using a three-argument suspending lambda. invoke creates a fresh
 * instance, stores the two strings in input and firstArg, and starts invokeSuspend directly
 * without going through create. label tells invokeSuspend whether the load is still to be issued
 * or has already been issued and is now resuming. In both cases the obtained value is converted
 * through ConstantTable with decodedIntConstant54 and cast to Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/**
 * owner gives access to the session's vcDetailRepository; the superclass continuation receives the
 * final Result.
 */
class MobileIdVcActionExecutorLambda9(
    @JvmField val owner: AppSessionManager,
    continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * branch 0 issues the load, branch 1 handles resumption, and any other value throws.
     */
    @JvmField
    var label: Int = 0
    /**
     * First string, read once in branch 0 and set to null before the load is called.
     */
    @JvmField
    var input: Any? = null
    /**
     * Second string, passed as the load's second argument and kept after the call.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * A new instance per call keeps label and the argument fields separate between invocations.
     * The caller's continuation becomes the completion.
     */
    fun invoke(value: String, continuation: String, then: Continuation<in Result<VcDetailResult>>): Any? {
        val instance = MobileIdVcActionExecutorLambda9(owner, then as Continuation<Any?>?)
        instance.input = value
        instance.firstArg = continuation
        return instance.invokeSuspend(Result.success(kotlin.Unit))
    }

    /**
     * Generic Function3 entry point. The casts throw ClassCastException unless it receives two
     * Strings and a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invoke(p1 as String, p2 as String, p3 as Continuation<in Result<VcDetailResult>>)
    }

    override fun invokeSuspend(
        value: Result<Any?>
    ): Any? {
        val access = ConstantTable.decodedIntConstantA
        val slot = 1
        // Fetches the marker object compared by identity with the load's return value.
        val access2: Any? = ConstantTable.invokeByCode(
            null as Any?,
            access,
            arrayOfNulls<Any?>(
                if (StringDecoder.decodeStringD(2127838132, byteArrayOf(-10), -1646248430, false).toInt() > 1) 1 else 0
            )
        )
        val aVar = access2
        val cVar: Any?
        when (label) {
            0 -> {
                val access3 = ConstantTable.decodedIntConstantB
                val objArr = arrayOfNulls<Any?>(if (StringDecoder.decodeStringG(200107516, byteArrayOf(22), -1697027409, 246616289, -918757982, false).toInt() > 0) 1 else 0)
                objArr[if (StringDecoder.decodeStringD(2127838132, byteArrayOf(-10), -1646248430, false).toInt() > 1) 1 else 0] = value
                ConstantTable.invokeByCode(null as Any?, access3, objArr)
                val continuation = input as String
                val accessX4 = firstArg as String
                val nVar2 = owner.session.vcDetailRepository
                input = null
                // label is advanced before the load, so a resume enters branch 1 instead of
                // loading again.
                label = if (StringDecoder.decodeStringG(200107516, byteArrayOf(22), -1697027409, 246616289, -918757982, false).toInt() > 0) 1 else 0
                val suspendCoroutineOrReturn = nVar2.load(continuation, accessX4, this as Continuation<Any?>)
                // A match means the load suspended; returning the marker suspends this lambda as
                // well.
                if (suspendCoroutineOrReturn === aVar) {
                    return aVar
                }
                cVar = suspendCoroutineOrReturn
            }
            1 -> {
                // Resumed after suspension: the call's outcome arrives in value
                val access3 = ConstantTable.decodedIntConstantB
                val objArr = arrayOfNulls<Any?>(if (StringDecoder.decodeStringG(200107516, byteArrayOf(22), -1697027409, 246616289, -918757982, false).toInt() > 0) 1 else 0)
                objArr[if (StringDecoder.decodeStringD(2127838132, byteArrayOf(-10), -1646248430, false).toInt() > 1) 1 else 0] = value
                ConstantTable.invokeByCode(null as Any?, access3, objArr)
                // After resumption the load's outcome is extracted from value through
                // decodedIntConstant47.
                cVar = ConstantTable.invokeByCode(
                    value,
                    ConstantTable.decodedIntConstant47,
                    arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringD(2127838132, byteArrayOf(-10), -1646248430, false).toInt() > 1) 1 else 0
                    )
                )
            }
            else -> {
                // Thrown only when label holds a value neither branch handles.
                throw java.lang.IllegalStateException(
                    StringDecoder.decodeStringE(byteArrayOf(), -860332282, -1557227732, -1689034785, false)
                )
            }
        }
        val v6 = ConstantTable.decodedIntConstant54
        val objArr2 = arrayOfNulls<Any?>(if (StringDecoder.decodeStringG(200107516, byteArrayOf(22), -1697027409, 246616289, -918757982, false).toInt() > 0) 1 else 0)
        // The index test is the negation of the earlier ones, with slot as the alternative. cVar
        // from either branch is wrapped into the returned Result.
        objArr2[if (StringDecoder.decodeStringD(2127838132, byteArrayOf(-10), -1646248430, false).toInt() <= 1) 0 else slot] = cVar
        return ConstantTable.invokeByCode(
            null as Any?,
            v6,
            objArr2
        ) as Result<*>
    }
}
