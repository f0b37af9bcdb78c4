/*
 * Passes one string to the session's walletChecker3 and returns a Result of Unit, using a
 * two-argument suspending lambda. invoke goes through create, which copies the string into a fresh
 * instance, and then starts invokeSuspend on that copy. Once the checker's value is available,
 * either returned directly or delivered on resumption, it is tested with
 * ConstantTable.successCheckCode. When that test passes, MobileIdWidget.updateWidget is called
 * with the session context and two false flags. The value is then wrapped as the returned Result
 * whether or not the widget was refreshed.
 */
package unnamed

import com.dalridex.oqf.app.feature.widget.presentation.widget.MobileIdWidget
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * owner provides both the session's checker and the environment context used for the widget
 * refresh.
 */
class MobileIdVcActionExecutorLambda7(
    @JvmField val owner: AppSessionManager,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * branch 0 calls the checker, branch 1 handles resumption, and any other value throws.
     */
    @JvmField
    var label: Int = 0
    /**
     * Set by create and read once in branch 0. Unlike the three-argument lambdas, it is not
     * cleared before suspending.
     */
    @JvmField
    var input: Any? = null

    /**
     * The cast is needed because create returns a plain Continuation. invokeSuspend then runs on
     * the new instance, and this one is left unchanged.
     */
    fun invoke(value: String, continuation: Continuation<in Result<kotlin.Unit>>): Any? {
        return (create(value, continuation) as MobileIdVcActionExecutorLambda7).invokeSuspend(Result.success(kotlin.Unit))
    }

    /**
     * The new instance owns both the argument and the completion, so separate invocations keep
     * separate state.
     */
    override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<kotlin.Unit> {
        val instance = MobileIdVcActionExecutorLambda7(owner, continuation as Continuation<Any?>?)
        instance.input = value
        return instance as Continuation<kotlin.Unit>
    }

    /**
     * Generic Function2 entry point. The casts throw ClassCastException unless it receives a
     * String and a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as String, p2 as Continuation<in Result<kotlin.Unit>>)
    }

    override fun invokeSuspend(
        value: Result<Any?>
    ): Any? {
        // Fetches the marker object; the checker returning this same object means it suspended.
        val access = ConstantTable.decodedIntConstantA
        val access2: Any? = ConstantTable.invokeByCode(
            null as Any?,
            access,
            arrayOfNulls<Any?>(
                if (StringDecoder.decodeStringB(1454976428, -1151890834, -1328329195, byteArrayOf(58), -1343113115, false).toInt() > 1) 1 else 0
            )
        )
        val aVar = access2
        val cVar: Any?
        when (label) {
            0 -> {
                val access3 = ConstantTable.decodedIntConstantB

                val objArr = arrayOfNulls<Any?>(
                    if (StringDecoder.decodeStringD(-1950314528, byteArrayOf(57), 1133945005, false).toInt() > 0) 1 else 0
                )
                objArr[if (StringDecoder.decodeStringB(1454976428, -1151890834, -1328329195, byteArrayOf(58), -1343113115, false).toInt() > 1) 1 else 0] = value
                ConstantTable.invokeByCode(null as Any?, access3, objArr)
                val continuation = input as String
                // walletChecker3 receives the string, with this lambda as its continuation.
                val nVar2 = owner.session.walletChecker3
                // label is advanced before the call, so a resume enters branch 1 instead of
                // calling the checker again.
                label = if (StringDecoder.decodeStringD(-1950314528, byteArrayOf(57), 1133945005, false).toInt() > 0) 1 else 0
                val suspendCoroutineOrReturn = nVar2.invoke(continuation, this as Continuation<Any?>)
                if (suspendCoroutineOrReturn === aVar) {
                    // Suspends; when resumed, invokeSuspend is re-entered with the checker's
                    // outcome in value.
                    return aVar
                }
                cVar = suspendCoroutineOrReturn
            }
            1 -> {
                // Resumed after suspension: the call's outcome arrives in value
                val access3 = ConstantTable.decodedIntConstantB
                val objArr = arrayOfNulls<Any?>(
                    if (StringDecoder.decodeStringD(-1950314528, byteArrayOf(57), 1133945005, false).toInt() > 0) 1 else 0
                )
                objArr[if (StringDecoder.decodeStringB(1454976428, -1151890834, -1328329195, byteArrayOf(58), -1343113115, false).toInt() > 1) 1 else 0] = value
                ConstantTable.invokeByCode(null as Any?, access3, objArr)
                // On resumption the checker's outcome is extracted from value through
                // decodedIntConstant47.
                cVar = ConstantTable.invokeByCode(
                    value,
                    ConstantTable.decodedIntConstant47,
                    arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringB(1454976428, -1151890834, -1328329195, byteArrayOf(58), -1343113115, false).toInt() > 1) 1 else 0
                    )
                )
            }
            else -> {
                // Thrown when label holds an unhandled value.
                val ex8 = java.lang.IllegalStateException(
                    StringDecoder.decodeStringC(-1867804535, 1269026948, 2091994077, byteArrayOf(), false)
                )
                throw ex8
            }
        }
        val session = owner
        // successCheckCode decides whether cVar counts as a success; the widget is refreshed only
        // in that case.
        val access7 = ConstantTable.successCheckCode
        val objArr2 = arrayOfNulls<Any?>(
            if (StringDecoder.decodeStringD(-1950314528, byteArrayOf(57), 1133945005, false).toInt() > 0) 1 else 0
        )
        objArr2[if (StringDecoder.decodeStringB(1454976428, -1151890834, -1328329195, byteArrayOf(58), -1343113115, false).toInt() > 1) 1 else 0] = cVar
        if (ConstantTable.invokeByCode(null as Any?, access7, objArr2) as Boolean) {
            // A successful value is expected to be Unit; any other type makes this cast throw
            // ClassCastException.
            cVar as kotlin.Unit
            StringDecoder.decodeStringB(1454976428, -1151890834, -1328329195, byteArrayOf(58), -1343113115, false).toInt()
            // This refresh follows the when, so it also runs when the checker's value arrived
            // through resumption.
            MobileIdWidget.updateWidget(session.environment.context, false, false)
        }
        val v6 = ConstantTable.decodedIntConstant54
        // Here the array is built with exactly one element, so its size does not depend on a
        // decoded comparison.
        return ConstantTable.invokeByCode(
            null as Any?,
            v6,
            arrayOf<Any?>(cVar)
        ) as Result<*>
    }
}
