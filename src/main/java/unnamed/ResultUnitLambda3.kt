// SuspendLambda and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

/**
 * Arity-3 suspend lambda that, on each invoke, runs four ConstantTable.invokeByCode steps in fixed
 * order (invokeCode, resumeCode, unitCode, resultCode) and returns the last one's output as
 * Result<Unit>.
 */
class ResultUnitLambda3(completion: Continuation<Any?>?) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Checked against 0 after the first invokeByCode call; no member here sets it.
     */
    @JvmField var label = 0
    operator fun invoke(sdkCode: String, message: String, continuation: Continuation<Result<Unit>>): Any? =
        ResultUnitLambda3(continuation as Continuation<Any?>).invokeSuspend(Result.success(Unit))
    /**
     * Casts the untyped arguments and forwards to the typed invoke, which starts a new instance.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1 as String, p2 as String, p3 as Continuation<Result<Unit>>)
    public override fun invokeSuspend(resultO: Result<Any?>): Any? {
        ConstantTable.invokeByCode(null, ConstantTable.invokeCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringK(2028503066, -2054797595, -836047560, byteArrayOf(13), 1032938261, false).toInt() > 1) 1 else 0
        ))
        // Fires only when label is nonzero, after the invokeCode call has already run.
        if (label != 0) throw IllegalStateException(StringDecoder.decodeStringA(-941371831, -1152721081, byteArrayOf(), false))
        ConstantTable.invokeByCode(null, ConstantTable.resumeCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringI(1318606835, byteArrayOf(17), 1166641262, -1123954970, 2116528513, false).toInt() > 0) 1 else 0
        ).also {
            // Passes Result.value, the raw object inside resultO; the store needs a one-slot array
            // and index 0, otherwise ArrayIndexOutOfBoundsException.
            it[if (StringDecoder.decodeStringK(2028503066, -2054797595, -836047560, byteArrayOf(13), 1032938261, false).toInt() > 1) 1 else 0] = resultO.value
        })
        // The payload is always Unit, so only the unitCode and resultCode calls shape what is
        // returned.
        val unitResult = Unit
        val wrapped = ConstantTable.invokeByCode(null, ConstantTable.unitCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringI(1318606835, byteArrayOf(17), 1166641262, -1123954970, 2116528513, false).toInt() > 0) 1 else 0
        ).also {
            it[if (StringDecoder.decodeStringK(2028503066, -2054797595, -836047560, byteArrayOf(13), 1032938261, false).toInt() > 1) 1 else 0] = unitResult
        })
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringI(1318606835, byteArrayOf(17), 1166641262, -1123954970, 2116528513, false).toInt() > 0) 1 else 0
        ).also {
            it[if (StringDecoder.decodeStringK(2028503066, -2054797595, -836047560, byteArrayOf(13), 1032938261, false).toInt() > 1) 1 else 0] = wrapped
        }) as Result<Unit>
    }
}
