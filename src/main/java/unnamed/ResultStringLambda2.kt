// SuspendLambda and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Arity-2 suspend lambda whose invokeSuspend finishes in one pass: it hands the resumed value to
 * resumeCode, wraps a decoded string through unitCode and returns the resultCode output cast to
 * Result<String>.
 */
class ResultStringLambda2(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Only label 0 lets invokeSuspend proceed; a nonzero value, which only outside code could set,
     * raises IllegalStateException.
     */
    @JvmField var label = 0
    fun invoke(sdkCode: String, continuation: Continuation<Result<String>>): Any? = (create(sdkCode, continuation) as ResultStringLambda2).invokeSuspend(Result.success(Unit))
    /**
     * The new instance is bound to completion through unchecked generic casts, so a continuation
     * of the wrong type is not caught here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = ResultStringLambda2(completion as Continuation<Any?>) as Continuation<Unit>
    /**
     * Untyped entry point from Function2; the String and Continuation casts throw
     * ClassCastException on other argument types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as String, p2 as Continuation<Result<String>>)
    public override fun invokeSuspend(resultO: Result<Any?>): Any? {
        // Runs before the label check, so this call happens even when the body then throws.
        ConstantTable.invokeByCode(null, ConstantTable.invokeCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringE(-1635986840, byteArrayOf(55), -180584115, -363398170, false).toInt() > 1) 1 else 0
        ))
        if (label != 0) throw IllegalStateException(StringDecoder.decodeStringC(byteArrayOf(), 1888548092, -515851890, false))
        ConstantTable.invokeByCode(null, ConstantTable.resumeCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringG(1601312800, 1235578718, 1977312606, byteArrayOf(-57), false).toInt() > 0) 1 else 0
        ).also {
            // Array length and slot index come from two separate decoded tests; they agree only
            // when the length is 1 and the index is 0, otherwise the store throws.
            it[if (StringDecoder.decodeStringE(-1635986840, byteArrayOf(55), -180584115, -363398170, false).toInt() > 1) 1 else 0] = resultO.value
        })
        val strResult = StringDecoder.decodeStringG(-77550715, -176650775, -1388985824, byteArrayOf(), false)
        val wrapped = ConstantTable.invokeByCode(null, ConstantTable.unitCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringG(1601312800, 1235578718, 1977312606, byteArrayOf(-57), false).toInt() > 0) 1 else 0
        ).also {
            it[if (StringDecoder.decodeStringE(-1635986840, byteArrayOf(55), -180584115, -363398170, false).toInt() > 1) 1 else 0] = strResult
        })
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringG(1601312800, 1235578718, 1977312606, byteArrayOf(-57), false).toInt() > 0) 1 else 0
        ).also {
            it[if (StringDecoder.decodeStringE(-1635986840, byteArrayOf(55), -180584115, -363398170, false).toInt() > 1) 1 else 0] = wrapped
        }) as Result<String>
    }
}
