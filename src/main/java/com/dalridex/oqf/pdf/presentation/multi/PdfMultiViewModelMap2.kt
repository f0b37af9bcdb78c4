/*
 * Exposes any upstream flow as a Boolean flow: each collect call collects the upstream again, and
 * PdfMultiViewModelMap2Collector turns each value into true or false.
 */
package com.dalridex.oqf.pdf.presentation.multi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 1페이지 부터..입력하면 맞는지 여부를 알려줌..
 */
class PdfMultiViewModelMap2<T>(
    private val upstream: Flow<T>,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        upstream.collect(PdfMultiViewModelMap2Collector(collector))
    }
}
