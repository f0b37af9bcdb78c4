/*
 * Exposes any upstream flow as a flow of UiText.SimpleText: each collect call collects the
 * upstream again, through a PdfMultiViewModelMap1Collector that wraps the given collector.
 */
package com.dalridex.oqf.pdf.presentation.multi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiText

class PdfMultiViewModelMap1<T>(
    private val upstream: Flow<T>,
) : Flow<UiText.SimpleText> {
    override suspend fun collect(
        collector: FlowCollector<UiText.SimpleText>,
    ) {
        upstream.collect(PdfMultiViewModelMap1Collector(collector))
    }
}
