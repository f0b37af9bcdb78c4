/*
 * Produces a transaction id by running the block from transactionIdFunction on a coroutine
 * dispatcher obtained through CallDispatcher. makeTransactionId passes the dispatcher, the block
 * and its own continuation to ExtensionDispatcher. The id it returns is whatever that call
 * completes the continuation with.
 */
package unnamed

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher

class TransactionIdGenerator @Inject constructor() {
    suspend fun makeTransactionId(): String {
        // A CoroutineDispatcher is itself a CoroutineContext element, so it can be handed over as
        // the context.
        val context: CoroutineContext = CallDispatcher.dispatch(null, CallDispatcher.DISPATCHER, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-86), -629116777, 937578770, -1947952693, 1302078685, false)) > 1) 1 else 0)) as CoroutineDispatcher
        val function = transactionIdFunction()
        // The dispatched call receives the continuation itself and may return COROUTINE_SUSPENDED
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            ExtensionDispatcher.dispatch(null, ExtensionDispatcher.RUN_IN_CONTEXT, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(113), -1614314750, 2029570468, false)) <= 4) 3 else 4).also {
                it[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-86), -629116777, 937578770, -1947952693, 1302078685, false)) > 1) 1 else 0] = context
                it[if (Integer.parseInt(StringDecoder.decode(-508270235, 865081947, byteArrayOf(-3), false)) > 0) 1 else 0] = function
                it[if (Integer.parseInt(StringDecoder.decode(861928968, -1379854198, -397293074, byteArrayOf(30), -1171895402, false)) > 1) 2 else 1] = continuation
            })
        }
    }
}
