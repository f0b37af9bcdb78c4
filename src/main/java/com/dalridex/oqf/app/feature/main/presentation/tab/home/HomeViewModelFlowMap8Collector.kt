/*
 * Converts each DomainResult<InsightBoxState> into exactly one HomeInsightState and emits it:
 * successful data goes through mapInsightBox, and any failure is reported as
 * HomeInsightState.Loading.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeInsightState
import unnamed.InsightBoxState
import unnamed.StringDecoder
import unnamed.mapInsightBox

class HomeViewModelFlowMap8Collector<T>(private val collector: FlowCollector<HomeInsightState>) :
    FlowCollector<DomainResult<InsightBoxState>> {
    override suspend fun emit(value: DomainResult<InsightBoxState>) {
        // The parsed values are unused; only the decode and parse are performed.
        StringDecoder.decodeString(byteArrayOf(11), -2097613894, 662639497, false).toInt()
        StringDecoder.decodeString(byteArrayOf(11), -2097613894, 662639497, false).toInt()
        StringDecoder.decodeString(byteArrayOf(11), -2097613894, 662639497, false).toInt()
        val item = when (value) {
            is DomainResult.Success -> {
                val data = value.data
                StringDecoder.decodeString(byteArrayOf(11), -2097613894, 662639497, false).toInt()
                data.mapInsightBox()
            }
            is DomainResult.Failure -> {
                value.error
                // A failing source leaves the state at Loading instead of ending the flow; a
                // Failure followed by a Success emits Loading and then the mapped box.
                HomeInsightState.Loading
            }
        }
        collector.emit(item)
    }
}
