/*
 * Suspend lambda of five parameters that forwards a query to MobileIdRepository.vcQuerySdkSuspend.
 * invoke casts its arguments, routes the two Boolean ones through ConstantTable's slotBool entry
 * and calls invokeLambda. invokeLambda copies them into the fields of a fresh instance and starts
 * that instance. invokeSuspend then branches on label. At 0 it reports the incoming value to
 * slotTrace, reads the stored fields and makes the call. At 1 it reports the value it was resumed
 * with and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function5

class VcQuerySdkLambda(
    val outer: MobileIdRepository,
    completion: Continuation<Any?>?,
) : SuspendLambda(5, completion), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invokeSuspend. Any value other than 0 or 1 makes it throw
     * IllegalStateException.
     */
    var label: Int = 0
    var input: Any? = null
    var flagOne: Boolean = false
    var flagTwo: Boolean = false
    var suffix: Any? = null

    /**
     * The receiver only supplies outer, because all call state goes into the new instance. The
     * return value is either the slotHandle object, when the query suspends, or the query's
     * result.
     */
    fun invokeLambda(a: String, b: Boolean, c: Boolean, d: String, continuation: Continuation<in String>): Any? {
        val lambda = VcQuerySdkLambda(outer, continuation as Continuation<Any?>)
        lambda.input = a
        lambda.flagOne = b
        lambda.flagTwo = c
        lambda.suffix = d
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val fetch = ConstantTable.slotHandle
        val boost = arrayOfNulls<Any?>(if (StringDecoder.decodeStringO(202594556, 638624306, byteArrayOf(0x97.toByte()), false).toInt() > 1) 1 else 0)
        // Marker returned while the query is still suspended.
        val identity = ConstantTable.invokeByCode(null, fetch, boost)
        return when (label) {
            0 -> {
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.slotTrace,
                    arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringW(1280944200, 750151302, 919026476, byteArrayOf(0xa.toByte()), -179410402, false).toInt() > 0) 1 else 0
                    ).also {
                        it[if (StringDecoder.decodeStringO(202594556, 638624306, byteArrayOf(0x97.toByte()), false).toInt() <= 1) 0 else 1] = result.value
                    }
                )
                val id = input as String
                val a = flagOne
                val b = flagTwo
                val e = suffix as String
                val target = outer
                // The flag is not forwarded as is. True maps to one decoded comparison and false
                // to another, so the value vcQuerySdkSuspend receives depends on both.
                val first = if (a) StringDecoder.decodeStringW(1280944200, 750151302, 919026476, byteArrayOf(0xa.toByte()), -179410402, false).toInt() > 0 else StringDecoder.decodeStringO(202594556, 638624306, byteArrayOf(0x97.toByte()), false).toInt() > 1
                val second = if (b) StringDecoder.decodeStringW(1280944200, 750151302, 919026476, byteArrayOf(0xa.toByte()), -179410402, false).toInt() > 0 else StringDecoder.decodeStringO(202594556, 638624306, byteArrayOf(0x97.toByte()), false).toInt() > 1
                // Drops the stored id once it has been copied into a local.
                input = null
                // label is set before the call, so a later resumption of this continuation runs
                // whichever branch label then selects.
                label = if (StringDecoder.decodeStringW(1280944200, 750151302, 919026476, byteArrayOf(0xa.toByte()), -179410402, false).toInt() <= 0) 0 else 1
                val output = MobileIdRepository.vcQuerySdkSuspend(target, id, first, second, e, this)
                // This is an identity comparison with the slotHandle object. Any other output is
                // the finished result of the lambda.
                if (output === identity) return identity
                output
            }
            1 -> {
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.slotTrace,
                    arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringW(1280944200, 750151302, 919026476, byteArrayOf(0xa.toByte()), -179410402, false).toInt() > 0) 1 else 0
                    ).also {
                        it[if (StringDecoder.decodeStringO(202594556, 638624306, byteArrayOf(0x97.toByte()), false).toInt() <= 1) 0 else 1] = result.value
                    }
                )
                // On resumption, the value delivered to this continuation is returned as the
                // lambda's result.
                result.value
            }
            else -> throw IllegalStateException(StringDecoder.decodeStringX(1515590631, -1904878844, 474205063, 1632435317, byteArrayOf(), false))
        }
    }

    /**
     * p2 and p3 are cast to Boolean? and converted through slotBool. A p1 or p4 that is not a
     * String, or a p5 that is not a Continuation, throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return invokeLambda(
            p1 as String,
            ConstantTable.invokeByCode(p2 as Boolean?, ConstantTable.slotBool, arrayOfNulls<Any?>(if (StringDecoder.decodeStringO(202594556, 638624306, byteArrayOf(0x97.toByte()), false).toInt() > 1) 1 else 0)) as Boolean,
            ConstantTable.invokeByCode(p3 as Boolean?, ConstantTable.slotBool, arrayOfNulls<Any?>(if (StringDecoder.decodeStringO(202594556, 638624306, byteArrayOf(0x97.toByte()), false).toInt() <= 1) 0 else 1)) as Boolean,
            p4 as String,
            p5 as Continuation<in String>,
        )
    }
}
