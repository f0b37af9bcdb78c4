/*
 * Presents a source flow as a Flow<TransactionResult>. Collecting it wraps the given collector in
 * a FlowMapCollector that carries name, then has the source collect into that wrapper, so each
 * source value is mapped before it reaches the collector. Suspension by the source is passed
 * through to the caller of collect.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(val source: Flow<*>, val name: String) : Flow<TransactionResult> {

    override suspend fun collect(collector: FlowCollector<TransactionResult>) {
        // The parsed number is discarded, but parseInt still throws NumberFormatException if the
        // text is not an integer.
        suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
            Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1068390362, byteArrayOf(-117), 1554861620,
                -1791853041, 874794946, false))
            // A new wrapper is made for each collect call, so separate collections share no state.
            val mapped = FlowMapCollector<Any?>(collector, name)
            // The argument array holds two or three slots depending on a parsed string. The
            // wrapper and the completion are placed at indices chosen from two other parsed
            // strings, and both must be in place for COLLECT to receive them.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(1525307925,
                    1076964880, -372149730, byteArrayOf(-75), 1603327427, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1068390362, byteArrayOf(-117), 1554861620,
                    -1791853041, 874794946, false)) > 1) 1 else 0] = mapped
            args[if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1276379406, byteArrayOf(-9), -271306546,
                    2039692952, 648225875, false)) > 0) 1 else 0] = completion
            val collected = CallDispatcher3.invokeCode(source, CallDispatcher3.COLLECT, args)
            val suspended = ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1068390362,
                    byteArrayOf(-117), 1554861620, -1791853041, 874794946, false)) <= 1) 0 else 1))
            // Returning the marker suspends collect until the source completes; any other result
            // ends collection with Unit.
            if (collected === suspended) collected else Unit
        }
    }
}
