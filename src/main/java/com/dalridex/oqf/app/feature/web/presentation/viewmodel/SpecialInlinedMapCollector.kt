/*
 * Receives LoadState values and maps each one through ErrorDisplayMapper.toErrorCode before
 * passing it to the wrapped ErrorCode collector, one for one and in order.
 */
package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ErrorCode
import unnamed.ErrorDisplayMapper
import unnamed.LoadState

internal class SpecialInlinedMapCollector<T>(
    private val collector: FlowCollector<ErrorCode>,
) : FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState): Unit {
        val errorCode = ErrorDisplayMapper.toErrorCode(value)
        collector.emit(errorCode)
    }
}
