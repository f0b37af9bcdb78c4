/*
 * Emits, for each upstream value, whether its Int truncation is above zero; 0.5 truncates to 0 and
 * gives false, and a non-Number value throws ClassCastException.
 */
package com.dalridex.oqf.pdf.presentation.multi

import kotlinx.coroutines.flow.FlowCollector

class PdfMultiViewModelMap2Collector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as Number).toInt() > 0)
    }
}
