/*
 * Adapts a source flow into a Flow<Boolean> by forwarding collection to a call chosen by code
 * through CallDispatcher3, handing it the downstream collector wrapped in PinChangeMapCollector
 * plus the caller's raw continuation. Whether collect stays suspended depends on whether that call
 * returns the marker obtained from ConstantTable.
 */
package com.dalridex.oqf.pinsign.presentation.change

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.ConstantTable
import unnamed.StringDecoder

class OneSignPinChangeViewModelMappedFlow(val source: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The uninterceptedOrReturn form exposes the continuation so it can travel inside the
        // argument array; returning the marker leaves the caller suspended until that continuation
        // is resumed elsewhere.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Integer.parseInt(StringDecoder.decode(-499411908, 1496384145, -1084077007, byteArrayOf(79), 1505193541, false))
            val flow = source
            val mapCollector = PinChangeMapCollector(collector)
            val code = CallDispatcher3.COLLECT_CALL
            // The array length and the slot indices below come from integers parsed from decoded
            // strings, not fixed literals.
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeKeyed(945065805, 1848293191, 1759497763, 951114247, byteArrayOf(5), false)) <= 3) 2 else 3
            )
            args[if (Integer.parseInt(StringDecoder.decode(-499411908, 1496384145, -1084077007, byteArrayOf(79), 1505193541, false)) > 1) 1 else 0] = mapCollector
            // This write happens after the collector's, so if both indices resolve to the same
            // slot, the continuation is what remains there.
            args[if (Integer.parseInt(StringDecoder.decodeCompact(-305574839, 686105140, byteArrayOf(-92), -1979478712, false)) > 0) 1 else 0] = continuation
            // Runs the dispatched call on the source with the mapping collector and continuation
            val result = CallDispatcher3.invokeByCode(flow, code, args)
            // The marker is compared by reference only, so an equal but distinct object would not
            // count as suspension.
            val marker = ConstantTable.invokeByCode(
                null, ConstantTable.SUSPEND_MARKER,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decode(-499411908, 1496384145, -1084077007, byteArrayOf(79), 1505193541, false)) <= 1) 0 else 1
                )
            )
            // A suspended result is passed through; anything else completes with Unit
            if (result === marker) result else Unit
        }
    }
}
