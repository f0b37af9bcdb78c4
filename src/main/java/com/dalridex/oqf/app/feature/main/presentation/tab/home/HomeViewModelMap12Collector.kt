/*
 * Maps upstream elements to SavingsModuleState before passing them on. emit casts each element to
 * SavingsState, converts it with SavingsModuleMapper.toModuleState, and calls the downstream
 * collector's emit through ConstantTable. HomeViewModelMap12Flow creates one of these around its
 * caller's collector on each collect.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.SavingsModuleMapper
import unnamed.SavingsModuleState
import unnamed.SavingsState
import unnamed.StringDecoder

class HomeViewModelMap12Collector<T>(
    @JvmField val downstream: FlowCollector<*>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // NumberFormatException is thrown here if the decoded text is not a base-10 integer,
        // stopping emit before the cast.
        Integer.parseInt(StringDecoder.decode(-1840735340, byteArrayOf(95), -702694396, 847689177, false))
        // A null element passes the cast; any non-SavingsState element throws ClassCastException.
        val state = value as SavingsState?
        Integer.parseInt(StringDecoder.decode(-1840735340, byteArrayOf(95), -702694396, 847689177, false))
        val moduleState: SavingsModuleState? = SavingsModuleMapper.toModuleState(state)
        // Passes the mapped value on to the downstream collector's emit through the call table
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-83), -2099190877, -1525665821, false)) > 1) 2 else 1
            )
            // The array holds 2 slots when the first decoded number exceeds 1, else 1; the mapped
            // state goes to slot 1 when the next number exceeds 1, else slot 0.
            args[if (Integer.parseInt(StringDecoder.decode(-1840735340, byteArrayOf(95), -702694396, 847689177, false)) > 1) 1 else 0] = moduleState
            args[1] = continuation
            // The returned value is the lambda's result, so a coroutine-suspended marker keeps
            // emit suspended until the continuation resumes.
            ConstantTable.invokeByCode(downstream, ConstantTable.EMIT, args)
        }
    }
}
