// SuspendLambda and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Answers whether a face key is registered, as a single-state suspend lambda. It refuses a
 * non-zero label, checks the incoming Result, asks the client's WalletApi through
 * ReflectiveDispatcher and returns the answer through BOX_BOOLEAN as a Boolean.
 */
internal class HasRegisteredFaceKeyLambda(
    private val client: WalletApiClient2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Boolean>, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * Each invocation starts a new instance from create with Result.success(Unit), leaving this
     * one untouched.
     */
    override fun invoke(o1: CoroutineScope, o2: Continuation<Boolean>): Any? {
        return (create(o1, o2) as HasRegisteredFaceKeyLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return HasRegisteredFaceKeyLambda(client, continuation as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // The returned value is not kept; nothing below compares against it.
        ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(632042952, byteArrayOf(-47), -1598931465, 1369205815, -139932165, false)) > 1) 1 else 0))
        if (label != 0) {
            // Nothing in this class writes label, so this throws only if label was set elsewhere.
            throw IllegalStateException(StringDecoder.decode(-202814893, -1989153427, 1689235910, -411570316, byteArrayOf(), false))
        }
        ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(79), 1809924000, -254988296, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decode(632042952, byteArrayOf(-47), -1598931465, 1369205815, -139932165, false)) > 1) 1 else 0] = result.value })
        // A dispatcher result that is not a Boolean throws ClassCastException before anything is
        // returned.
        val booleanValue = ReflectiveDispatcher.invokeByCode(WalletApiClient2.getWalletApi(client), ReflectiveDispatcher.HAS_REGISTERED_FACE_KEY, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(632042952, byteArrayOf(-47), -1598931465, 1369205815, -139932165, false)) > 1) 1 else 0)) as Boolean
        // The BOX_BOOLEAN result is cast to Boolean and returned as the lambda's final value.
        return ConstantTable.invokeByCode(null, ConstantTable.BOX_BOOLEAN, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(79), 1809924000, -254988296, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decode(632042952, byteArrayOf(-47), -1598931465, 1369205815, -139932165, false)) <= 1) 0 else 1] = booleanValue }) as Boolean
    }
}
