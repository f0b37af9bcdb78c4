// SuspendLambda and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Initializes through InitializeInvoker with the client's Android Context, as a single-state
 * suspend lambda. It refuses a non-zero label, checks the incoming Result, passes the Context to
 * INITIALIZE and completes with Unit.
 */
internal class InitializeLambda(
    private val client: WalletApiClient2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(o1: CoroutineScope, o2: Continuation<Unit>): Any? {
        // A new instance from create is started with Result.success(Unit), so label is 0 on the
        // copy that runs.
        return (create(o1, o2) as InitializeLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return InitializeLambda(client, continuation as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-1080628643, byteArrayOf(-110), -1204387390, -1263404274, false)) > 1) 1 else 0))
        if (label != 0) {
            // Only a label other than 0 reaches this throw; nothing in this class changes label.
            throw IllegalStateException(StringDecoder.decode(-1075999263, -181051490, 874155691, byteArrayOf(), -1844090953, false))
        }
        // The incoming Result goes through THROW_ON_FAILURE before the Context is fetched and
        // INITIALIZE is called.
        ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-2135641104, byteArrayOf(-69), -5112037, -1125731198, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decode(-1080628643, byteArrayOf(-110), -1204387390, -1263404274, false)) > 1) 1 else 0] = result.value })
        val context: Context = WalletApiClient2.getContext(client)
        // The return value of INITIALIZE is ignored; the lambda completes with Unit whatever it
        // returns.
        InitializeInvoker.invokeByCode(null, InitializeInvoker.INITIALIZE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-2135641104, byteArrayOf(-69), -5112037, -1125731198, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decode(-1080628643, byteArrayOf(-110), -1204387390, -1263404274, false)) <= 1) 0 else 1] = context })
        return Unit
    }
}
