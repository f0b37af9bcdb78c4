/*
 * Turns each LoginResult element into a ModuleState2 and forwards it. emit casts the element to
 * LoginResult, resolves it through AuthStateResolver.resolveLoginResult, then calls emit on the
 * collector held in `$this_unsafeTransform` via ConstantTable.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AuthStateResolver
import unnamed.ConstantTable
import unnamed.LoginResult
import unnamed.ModuleState2
import unnamed.StringDecoder

class HomeViewModelMap13Collector<T>(
    @JvmField val `$this_unsafeTransform`: FlowCollector<*>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // NumberFormatException is thrown here when the decoded text is not a base-10 integer, so
        // emit stops before reading the element.
        Integer.parseInt(StringDecoder.decode(-118501946, -746705429, byteArrayOf(43), false))
        // A null element passes this cast; an element of another type throws ClassCastException.
        val loginResult = value as LoginResult?
        Integer.parseInt(StringDecoder.decode(-118501946, -746705429, byteArrayOf(43), false))
        val moduleState: ModuleState2? = AuthStateResolver.resolveLoginResult(loginResult)
        // Passes the mapped value on to the downstream collector's emit through the call table
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -543991582, 17181576, -432426896, -1549634818, false)) > 1) 2 else 1
            )
            // The array gets 2 slots when the first decoded number exceeds 1, else 1; the resolved
            // state goes to slot 1 when the next number exceeds 1, else slot 0.
            args[if (Integer.parseInt(StringDecoder.decode(-118501946, -746705429, byteArrayOf(43), false)) > 1) 1 else 0] = moduleState
            args[1] = continuation
            // This call's return value is the lambda's result. The coroutine-suspended marker
            // suspends emit until the continuation is resumed, and any other value lets emit
            // return immediately.
            ConstantTable.invokeByCode(`$this_unsafeTransform`, ConstantTable.EMIT, args)
        }
    }
}
