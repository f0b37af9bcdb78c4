// SuspendLambda and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Arity-2 suspend lambda that runs its whole body in one pass of invokeSuspend, passing the
 * resumed value, then a decoded string, then that call's output through a chain of
 * ConstantTable.invokeByCode calls to build a Result<String>.
 */
class ResultStringLambda(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * State index; invokeSuspend accepts only 0, and nothing in this class changes it.
     */
    @JvmField var label = 0
    /**
     * Each call builds a fresh instance through create and starts it with a successful Unit
     * result, so label state is never shared between calls.
     */
    fun invoke(sdkCode: String, continuation: Continuation<Result<String>>): Any? = (create(sdkCode, continuation) as ResultStringLambda).invokeSuspend(Result.success(Unit))
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = ResultStringLambda(completion as Continuation<Any?>) as Continuation<Unit>
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as String, p2 as Continuation<Result<String>>)
    public override fun invokeSuspend(resultO: Result<Any?>): Any? {
        ConstantTable.invokeByCode(null, ConstantTable.invokeCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringH(byteArrayOf(124), 343823900, 2143488187.toInt(), -1148255826, -17107529, false).toInt() > 1) 1 else 0
        ))
        if (label != 0) throw IllegalStateException(StringDecoder.decodeStringB(-236845742, byteArrayOf(), 508182987, false))
        ConstantTable.invokeByCode(null, ConstantTable.resumeCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringJ(513127448, -774452947, byteArrayOf(66), -599053591, -2139485002, false).toInt() > 0) 1 else 0
        ).also {
            // This store works only when the size test gives 1 and the index test gives 0; any
            // other pair throws ArrayIndexOutOfBoundsException. Result.value hands over the raw
            // stored object, not the unwrapped value.
            it[if (StringDecoder.decodeStringH(byteArrayOf(124), 343823900, 2143488187.toInt(), -1148255826, -17107529, false).toInt() > 1) 1 else 0] = resultO.value
        })
        val strResult = StringDecoder.decodeStringJ(1251342112, 573092044, byteArrayOf(), -549589157, -1002446720, false)
        val wrapped = ConstantTable.invokeByCode(null, ConstantTable.unitCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringJ(513127448, -774452947, byteArrayOf(66), -599053591, -2139485002, false).toInt() > 0) 1 else 0
        ).also {
            it[if (StringDecoder.decodeStringH(byteArrayOf(124), 343823900, 2143488187.toInt(), -1148255826, -17107529, false).toInt() > 1) 1 else 0] = strResult
        })
        // The unitCode call's output goes into this last call, whose return is cast to
        // Result<String>.
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringJ(513127448, -774452947, byteArrayOf(66), -599053591, -2139485002, false).toInt() > 0) 1 else 0
        ).also {
            it[if (StringDecoder.decodeStringH(byteArrayOf(124), 343823900, 2143488187.toInt(), -1148255826, -17107529, false).toInt() > 1) 1 else 0] = wrapped
        }) as Result<String>
    }
}
