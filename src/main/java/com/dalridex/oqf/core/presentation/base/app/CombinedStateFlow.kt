/*
 * Presents several Boolean flows as one Flow<Boolean>. On collect, it takes the current
 * continuation and passes it to CallDispatcher4 in one argument array, together with the
 * collector, the flows, a CombineStateArrayProvider and a CombineStateCollector. The provider
 * makes a null array the size of flows, and the state collector turns such an array into one
 * emitted Boolean.
 */
package com.dalridex.oqf.core.presentation.base.app

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher4
import unnamed.ReflectiveInvoker
import unnamed.StringDecoder

class CombinedStateFlow(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        Integer.parseInt(StringDecoder.decode(byteArrayOf(-19), -1517000925, -927499282, -1794250573, -1223650837, false))
        // 현재 continuation 을 함께 넘겨 결합 처리를 호출한다
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val arrayProvider = CombineStateArrayProvider(flows)
            val stateCollector = CombineStateCollector()
            // The array has 4 or 5 slots, and each index below is chosen by comparing a parsed
            // decoded value, so slot positions come from those values, not from statement order.
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(805907029, 2076970433, -706309978, -785283370, byteArrayOf(80), false)) > 4) 5 else 4
            )
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-19), -1517000925, -927499282, -1794250573, -1223650837, false)) > 1) 1 else 0] = collector
            args[if (Integer.parseInt(StringDecoder.decode(42888301, -1938550892, byteArrayOf(70), false)) > 0) 1 else 0] = flows
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(60), -62864408, -155908039, -1193183266, false)) > 3) 3 else 2] = arrayProvider
            args[if (Integer.parseInt(StringDecoder.decode(-200136147, 2038062615, -494544246, -1035786866, byteArrayOf(-40), false)) > 4) 4 else 3] = stateCollector
            args[if (Integer.parseInt(StringDecoder.decode(-1500888036, 118482976, 30072396, byteArrayOf(106), false)) <= 5) 4 else 5] = continuation
            val result = CallDispatcher4.invokeByCode(null, CallDispatcher4.combineDispatchCode, args)
            val suspended = ReflectiveInvoker.invokeByCode(
                null,
                ReflectiveInvoker.notifyCode,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-19), -1517000925, -927499282, -1794250573, -1223650837, false)) <= 1) 0 else 1
                )
            )
            // Under the rule of suspendCoroutineUninterceptedOrReturn, returning
            // COROUTINE_SUSPENDED keeps collect suspended until the continuation resumes, and any
            // other value makes collect finish at once with Unit.
            if (result === suspended) result else Unit
        }
    }
}
