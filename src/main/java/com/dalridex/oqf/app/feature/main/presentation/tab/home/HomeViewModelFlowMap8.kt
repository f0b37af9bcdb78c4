/*
 * Adapts a flow of DomainResult<InsightBoxState> into a flow of HomeInsightState, collecting the
 * source lazily and passing every result through HomeViewModelFlowMap8Collector for conversion.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeInsightState
import unnamed.InsightBoxState
import unnamed.StringDecoder

class HomeViewModelFlowMap8(private val source: Flow<DomainResult<InsightBoxState>>) : Flow<HomeInsightState> {
    override suspend fun collect(collector: FlowCollector<HomeInsightState>) {
        // The parsed value is unused; only the decode and parse are performed.
        StringDecoder.decodeStringC(-1896396268, 2053254854, 1464092951, byteArrayOf(0x7b), -343820305, false).toInt()
        // Suspends for the whole upstream collection, with each value reaching downstream through
        // the wrapping collector.
        source.collect(HomeViewModelFlowMap8Collector<Any?>(collector))
    }
}
