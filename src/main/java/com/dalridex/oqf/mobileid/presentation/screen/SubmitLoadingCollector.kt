/*
 * Maps each upstream value to its submit-loading flag and forwards that Boolean to the wrapped
 * collector. emit casts the value to SubmitUiState, reads isSubmitLoading(), runs it through
 * invokeByCode with BOX_BOOLEAN, and emits the cast result.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConstantTable
import unnamed.StringDecoder
import unnamed.SubmitUiState

class SubmitLoadingCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    /**
     * A value that is not a SubmitUiState throws ClassCastException here, and the exception ends
     * the collection.
     */
    override suspend fun emit(value: T) {
        val loading = ConstantTable.invokeByCode(null, ConstantTable.BOX_BOOLEAN, arrayOfNulls<Any>(
            if (StringDecoder.decodeDataThenThreeKeys(byteArrayOf(-31), 2140398659, 1437687763, 1416012700, false).toInt() > 0) 1 else 0
        ).apply {
            this[if (StringDecoder.decodeKeyDataThreeKeys(412421587, byteArrayOf(20), -160779474, 634301668, -1607036772, false).toInt() > 1) 1 else 0] = (value as SubmitUiState).isSubmitLoading()
        }) as Boolean
        collector.emit(loading)
    }
}
